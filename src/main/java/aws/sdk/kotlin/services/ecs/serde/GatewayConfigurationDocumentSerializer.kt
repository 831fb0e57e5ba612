/*
 * Writes a GatewayConfiguration union as a JSON object whose single key names the variant it
 * holds.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HOSTSHAREDALB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostSharedAlb"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOSTSHAREDALB_DESCRIPTOR)
}

public fun serializeGatewayConfigurationDocument(serializer: Serializer, input: GatewayConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A HostSharedAlb variant is written under the "hostSharedAlb" key, with
        // serializeHostSharedAlbConfigurationDocument writing its value. An SdkUnknown variant has
        // no key it can be written under, so serialization stops with a SerializationException.
        when (input) {
            is GatewayConfiguration.HostSharedAlb -> field(HOSTSHAREDALB_DESCRIPTOR, input.value, ::serializeHostSharedAlbConfigurationDocument)
            is GatewayConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
