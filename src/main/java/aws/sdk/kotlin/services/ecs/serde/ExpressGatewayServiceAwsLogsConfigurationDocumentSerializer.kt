/*
 * Writes an ExpressGatewayServiceAwsLogsConfiguration as a JSON object with logGroup and
 * logStreamPrefix keys, which the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroup"))

private val LOGSTREAMPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(LOGGROUP_DESCRIPTOR)
    field(LOGSTREAMPREFIX_DESCRIPTOR)
}

internal fun serializeExpressGatewayServiceAwsLogsConfigurationDocument(serializer: Serializer, input: ExpressGatewayServiceAwsLogsConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are passed straight to field with no null check, in the same order the
        // descriptor registers them.
        field(LOGGROUP_DESCRIPTOR, input.logGroup)
        field(LOGSTREAMPREFIX_DESCRIPTOR, input.logStreamPrefix)
    }
}
