/*
 * Reads one JSON object into a GatewayElbNetworkConfiguration by matching each key against the
 * three field descriptors registered in OBJ_DESCRIPTOR and assigning the decoded value to a
 * builder. inboundSecurityGroup is a string, ipAddressType is an enum read from its string form,
 * and subnets is a list of strings. Unrecognised keys are skipped. Once the object is exhausted,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbIpAddressType
import aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val INBOUNDSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inboundSecurityGroup"))

private val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INBOUNDSECURITYGROUP_DESCRIPTOR)
    field(IPADDRESSTYPE_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

public fun deserializeGatewayElbNetworkConfigurationDocument(deserializer: Deserializer): GatewayElbNetworkConfiguration {
    val builder = GatewayElbNetworkConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null when the object has no more keys, which exits the
            // loop through break. A key with no descriptor in OBJ_DESCRIPTOR falls to skipValue,
            // so extra fields in the response are passed over without failing the parse.
            when (findNextFieldIndex()) {
                INBOUNDSECURITYGROUP_DESCRIPTOR.index -> builder.inboundSecurityGroup = deserializeString()

                // The enum arrives as a plain JSON string and is mapped through
                // GatewayElbIpAddressType.fromValue. It is the same text the serializer writes out
                // through the enum's value property.
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = GatewayElbIpAddressType.fromValue(deserializeString())

                SUBNETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element fails the whole call instead of being dropped;
                            // for example, ["subnet-a", null] throws DeserializationException on
                            // the second element.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The builder takes the freshly built list, so an empty JSON array yields an
                    // empty list rather than null. If the key repeats, the last array read
                    // replaces the earlier one.
                    builder.subnets = col0
                }

                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
