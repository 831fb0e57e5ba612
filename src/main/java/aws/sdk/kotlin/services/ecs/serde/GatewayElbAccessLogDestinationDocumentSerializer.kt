/*
 * Writes a GatewayElbAccessLogDestination union as a JSON object holding one member, chosen by the
 * variant's type. Only the S3 variant produces output, written under "s3" by the S3 destination
 * serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(S3_DESCRIPTOR)
}

internal fun serializeGatewayElbAccessLogDestinationDocument(serializer: Serializer, input: GatewayElbAccessLogDestination) {
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    // SdkUnknown has no payload to write, so it throws a SerializationException before endStruct
    // is reached. An unknown variant read from a response therefore cannot be sent back.
    when (input) {
        is GatewayElbAccessLogDestination.S3 -> objState.field(S3_DESCRIPTOR, input.value, ::serializeGatewayElbAccessLogS3DestinationDocument)
        is GatewayElbAccessLogDestination.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objState.endStruct()
}
