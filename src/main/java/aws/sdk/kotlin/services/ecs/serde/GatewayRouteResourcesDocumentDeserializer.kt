/*
 * Reads a JSON object into the GatewayRouteResources union, whose only known member is
 * hostSharedAlb, a list whose elements are each read by
 * deserializeGatewayRouteAlbResourcesDocument. Each key seen overwrites value, so the last member
 * in the object decides the result, and the function throws if no member was found.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources
import aws.sdk.kotlin.services.ecs.model.GatewayRouteResources
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOSTSHAREDALB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hostSharedAlb"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Keys named '__type' are passed over by the JSON deserializer instead of landing in the else
    // branch below.
    trait(IgnoreKey("__type"))
    field(HOSTSHAREDALB_DESCRIPTOR)
}

public fun deserializeGatewayRouteResourcesDocument(deserializer: Deserializer): GatewayRouteResources {
    var value: GatewayRouteResources? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HOSTSHAREDALB_DESCRIPTOR.index -> value = GatewayRouteResources.HostSharedAlb(deserializer.deserializeList(HOSTSHAREDALB_DESCRIPTOR) {
                        val col0 = mutableListOf<GatewayRouteAlbResources>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeGatewayRouteAlbResourcesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'hostSharedAlb'.") }
                            col0.add(el0)
                        }
                        col0
                    })
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised key yields SdkUnknown; e.g. {"hostSharedAlb": [], "x": 1}
                    // ends as SdkUnknown because x comes last.
                    value = GatewayRouteResources.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves value null and fails here.
    return value?: throw DeserializationException("Deserialized union value unexpectedly null: GatewayRouteResources")
}
