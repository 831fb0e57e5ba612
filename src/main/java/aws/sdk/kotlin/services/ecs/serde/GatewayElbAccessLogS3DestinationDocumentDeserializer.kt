/*
 * Builds a GatewayElbAccessLogS3Destination from a JSON object by reading "bucket" and "prefix" as
 * strings into a builder and skipping every other key. The builder gathers values across the loop,
 * then correctErrors runs before build returns the model.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BUCKET_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
}

internal fun deserializeGatewayElbAccessLogS3DestinationDocument(deserializer: Deserializer): GatewayElbAccessLogS3Destination {
    val builder = GatewayElbAccessLogS3Destination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the object. Unknown keys are skipped
            // so the parser stays aligned for the fields that follow.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
