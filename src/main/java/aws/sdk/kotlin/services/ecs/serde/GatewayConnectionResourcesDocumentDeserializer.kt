/*
 * Reads a JSON object into the GatewayConnectionResources union. The hostSharedAlb member becomes
 * HostSharedAlb, holding a list of GatewayConnectionAlbResources, each decoded by
 * deserializeGatewayConnectionAlbResourcesDocument. Any other key becomes SdkUnknown. Each key
 * read overwrites the previous result, so the last key in the object decides the variant.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources
import aws.sdk.kotlin.services.ecs.model.GatewayConnectionResources
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOSTSHAREDALB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hostSharedAlb"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The __type key is skipped by the descriptor, so it does not turn the result into SdkUnknown.
    trait(IgnoreKey("__type"))
    field(HOSTSHAREDALB_DESCRIPTOR)
}

@Suppress("UNCHECKED_CAST")
@InternalApi
public fun deserializeGatewayConnectionResourcesDocument(deserializer: Deserializer): GatewayConnectionResources {
    var value: GatewayConnectionResources? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTSHAREDALB_DESCRIPTOR.index -> value = GatewayConnectionResources.HostSharedAlb(
                    deserializer.deserializeList(HOSTSHAREDALB_DESCRIPTOR) {
                        val col0 = mutableListOf<GatewayConnectionAlbResources>()
                        while (hasNextElement()) {
                            // A null element, as in [null], fails the whole read rather than being
                            // dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'hostSharedAlb'.")
                            val el0 = deserializeGatewayConnectionAlbResourcesDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    },
                )

                null -> break@loop
                else -> {
                    skipValue()
                    // The value is skipped first so the reader moves on to the next key. For
                    // example, {"hostSharedAlb":[],"x":1} ends as SdkUnknown because the unknown
                    // key comes last.
                    value = GatewayConnectionResources.SdkUnknown
                }
            }
        }
    }
    // An empty object {} never assigns value, so it is null here and this throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: GatewayConnectionResources")
}
