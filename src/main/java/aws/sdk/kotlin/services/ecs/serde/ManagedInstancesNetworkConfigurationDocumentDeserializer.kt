/*
 * Reads a JSON object into a ManagedInstancesNetworkConfiguration, filling the builder's
 * securityGroups and subnets from the two JSON arrays of strings named by the descriptors. Fields
 * are taken in whatever order the document gives them. Unknown keys are skipped, and the builder
 * is finished with correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}
public fun deserializeManagedInstancesNetworkConfigurationDocument(deserializer: Deserializer): ManagedInstancesNetworkConfiguration {
    val builder = ManagedInstancesNetworkConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element must carry a value, so an array such as ["a", null] throws
                // DeserializationException at the null. An empty array yields an empty list rather
                // than leaving the property unset.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'securityGroups'.")
                    }
                    col0
                }
                // Follows the same element rule as securityGroups. If the key appears twice, the
                // later array replaces the earlier one because the property is reassigned rather
                // than appended to.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                    }
                    col0
                }
                // A null index means no fields remain. Any other index not matched above is
                // skipped, so extra keys do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
