/*
 * Reads a JSON object into an ExpressGatewayServiceAwsLogsConfiguration by copying the logGroup
 * and logStreamPrefix strings into a builder. The loop asks for the next known field index, stores
 * the string for it and skips unknown keys. It stops when the object ends, after which the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))

private val LOGSTREAMPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(LOGGROUP_DESCRIPTOR)
    field(LOGSTREAMPREFIX_DESCRIPTOR)
}

internal fun deserializeExpressGatewayServiceAwsLogsConfigurationDocument(deserializer: Deserializer): ExpressGatewayServiceAwsLogsConfiguration {
    val builder = ExpressGatewayServiceAwsLogsConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order or not at all. A missing key leaves that builder
            // property unset when correctErrors runs.
            when (findNextFieldIndex()) {
                LOGGROUP_DESCRIPTOR.index -> builder.logGroup = deserializeString()
                LOGSTREAMPREFIX_DESCRIPTOR.index -> builder.logStreamPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
