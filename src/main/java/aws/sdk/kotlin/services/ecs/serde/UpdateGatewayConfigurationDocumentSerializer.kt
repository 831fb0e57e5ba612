/*
 * Writes the UpdateGatewayConfiguration union as a JSON object keyed by the chosen variant. The
 * HostSharedAlb payload is passed to the ALB configuration serializer, and an unknown variant
 * raises an error.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOSTSHAREDALB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostSharedAlb"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOSTSHAREDALB_DESCRIPTOR)
}

public fun serializeUpdateGatewayConfigurationDocument(serializer: Serializer, input: UpdateGatewayConfiguration) {
    // A union is written as a struct that holds one field, the key of the active variant.
    val variantWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // An SdkUnknown value cannot be sent back, so it raises a SerializationException instead of
    // writing a key.
    when (input) {
        is UpdateGatewayConfiguration.HostSharedAlb -> {
            variantWriter.field(HOSTSHAREDALB_DESCRIPTOR, input.value, ::serializeUpdateGatewayAlbConfigurationDocument)
        }
        is UpdateGatewayConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    // This is reached only when a known variant has been written.
    variantWriter.endStruct()
}
