/*
 * Reads an ExpressGatewayServiceStatus from a JSON object, walking its keys one at a time and
 * storing each recognized value on a builder. The status code arrives as a plain string and is
 * converted to the enum type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus
import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("statusCode"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STATUSCODE_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
}

internal fun deserializeExpressGatewayServiceStatusDocument(deserializer: Deserializer): ExpressGatewayServiceStatus {
    val builder = ExpressGatewayServiceStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of a descriptor registered in OBJ_DESCRIPTOR, or
        // null once the object ends; unknown keys go to skipValue so the loop can move past them.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString().let { ExpressGatewayServiceStatusCode.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
