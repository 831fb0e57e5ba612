/*
 * Writes a ManagedInstancesNetworkConfiguration as a JSON object whose subnets and securityGroups
 * keys hold arrays of strings, using descriptors that match the deserializer's key names. Each
 * list is written only when it is non-null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}
public fun Serializer.serializeManagedInstancesNetworkConfigurationDocument(input: ManagedInstancesNetworkConfiguration) {
    val objInput = this
    objInput.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key at all, while an empty list writes an empty array, which the
        // deserializer reads back as an empty list. Subnets is emitted before securityGroups,
        // which is the reverse of the descriptor order.
        input.subnets?.let { it0 ->
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
        input.securityGroups?.let { it0 ->
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
    }
}
