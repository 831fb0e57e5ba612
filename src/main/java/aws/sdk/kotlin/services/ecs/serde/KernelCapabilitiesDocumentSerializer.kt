/*
 * Writes a KernelCapabilities value as a JSON object whose "add" and "drop" members are string
 * arrays. It uses the same JSON names as the matching deserializer, so a serialized value can be
 * read back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.KernelCapabilities
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("add"))
private val DROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("drop"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADD_DESCRIPTOR)
    field(DROP_DESCRIPTOR)
}

fun serializeKernelCapabilitiesDocument(serializer: Serializer, input: KernelCapabilities) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list still opens the array and
        // writes no elements.
        input.add?.let { it1 ->
            listField(ADD_DESCRIPTOR) {
                // Elements are written in list order, so ["A","B"] keeps that order in the output
                // array.
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        input.drop?.let { it1 ->
            listField(DROP_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
}
