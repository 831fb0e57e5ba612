/*
 * Reads a GatewayElbAccessLogDestination union from a JSON object by scanning its keys. The key
 * "s3" becomes the S3 variant through the S3 destination deserializer, and any other key becomes
 * SdkUnknown. An object with no member at all leaves result null and raises a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Marks "__type" as a key for the JSON deserializer to ignore, so it never turns the result
    // into SdkUnknown.
    trait(IgnoreKey("__type"))
    field(S3_DESCRIPTOR)
}

internal fun deserializeGatewayElbAccessLogDestinationDocument(deserializer: Deserializer): GatewayElbAccessLogDestination {
    var result: GatewayElbAccessLogDestination? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each member reassigns result, so the last key wins: for example, {"s3":{...},"x":1}
            // yields SdkUnknown.
            when (findNextFieldIndex()) {
                S3_DESCRIPTOR.index -> result = GatewayElbAccessLogDestination.S3(deserializeGatewayElbAccessLogS3DestinationDocument(deserializer))
                null -> break
                else -> {
                    result = GatewayElbAccessLogDestination.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: GatewayElbAccessLogDestination")
}
