/*
 * Decodes the union GatewayInfrastructureResources from a JSON object. The one known member,
 * hostSharedAlb, is a list whose elements are each decoded by
 * deserializeElbGatewayResourcesDocument and then wrapped in HostSharedAlb. Any other key sets the
 * result to SdkUnknown and skips that key's value. If no member key is found at all, the call
 * throws instead of returning null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ElbGatewayResources
import aws.sdk.kotlin.services.ecs.model.GatewayInfrastructureResources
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
    // IgnoreKey("__type") makes a "__type" key pass unnoticed, so it does not reach the else
    // branch and turn the result into SdkUnknown.
    trait(IgnoreKey("__type"))
    field(HOSTSHAREDALB_DESCRIPTOR)
}

public fun deserializeGatewayInfrastructureResourcesDocument(deserializer: Deserializer): GatewayInfrastructureResources {
    // Every matched key reassigns result, so the last member key seen wins. For example,
    // {"hostSharedAlb":[...],"other":1} ends as SdkUnknown.
    var result: GatewayInfrastructureResources? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                HOSTSHAREDALB_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ElbGatewayResources>()
                    deserializer.deserializeList(HOSTSHAREDALB_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in hostSharedAlb throws rather than being skipped, so
                            // a partly null list never produces a value.
                            val el0 = if (nextHasValue()) {
                                deserializeElbGatewayResourcesDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'hostSharedAlb'.")
                            }
                            col0.add(el0)
                        }
                    }
                    result = GatewayInfrastructureResources.HostSharedAlb(col0)
                }

                null -> break
                else -> result = GatewayInfrastructureResources.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object {} never assigns result, so this line throws DeserializationException naming
    // the union.
    val value = result
        ?: throw DeserializationException("Deserialized union value unexpectedly null: GatewayInfrastructureResources")
    return value
}
