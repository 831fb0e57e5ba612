/*
 * Reads an ExpressGatewayServiceNetworkConfiguration object whose two keys, securityGroups and
 * subnets, are both arrays of strings. The loop matches each key through OBJ_DESCRIPTOR, gathers
 * each array into a fresh list, and skips unknown keys until the object ends. It is called with
 * the deserializer already positioned at the nested object, as from the networkConfiguration case
 * of the service configuration reader.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

internal fun deserializeExpressGatewayServiceNetworkConfigurationDocument(deserializer: Deserializer): ExpressGatewayServiceNetworkConfiguration {
    val builder = ExpressGatewayServiceNetworkConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, ["sg-1","sg-2"] yields a two-element list in the same order and []
                // yields an empty list, while a missing key leaves the property unset.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            // A null entry, as in ["sg-1", null], fails the whole read instead of
                            // being filtered out.
                            throw DeserializationException("Invalid server response, missing required field from 'securityGroups'.")
                        }
                    }
                    col0
                }
                // Same element rules as securityGroups: array order is kept, and null elements are
                // rejected.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                        }
                    }
                    col0
                }
                // End of the object; keys without a descriptor go to skipValue, so extra fields in
                // the response are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
