/*
 * Writes a GatewayElbAccessLogS3Destination as a JSON object with "bucket" and an optional
 * "prefix". For example, bucket "logs" with a null prefix gives {"bucket":"logs"}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BUCKET_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
}

internal fun serializeGatewayElbAccessLogS3DestinationDocument(serializer: Serializer, input: GatewayElbAccessLogS3Destination) {
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Bucket is written without a null check, while prefix is written only when it is non-null, so
    // "prefix": null never appears.
    objState.field(BUCKET_DESCRIPTOR, input.bucket)
    input.prefix?.let { objState.field(PREFIX_DESCRIPTOR, it) }
    objState.endStruct()
}
