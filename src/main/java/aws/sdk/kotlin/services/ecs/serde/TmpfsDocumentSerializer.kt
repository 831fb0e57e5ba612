/*
 * Writes a Tmpfs as a JSON object, emitting each of its three properties only when it is non-null,
 * with mountOptions written as an array of strings.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountOptions"))
private val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("size"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERPATH_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(SIZE_DESCRIPTOR)
}

internal fun serializeTmpfsDocument(serializer: Serializer, input: Tmpfs) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
        // The null check is on the list, not on its contents. An empty mountOptions is still
        // written as a field with no elements, while a null one leaves the key out entirely.
        input.mountOptions?.let {
            listField(MOUNTOPTIONS_DESCRIPTOR) {
                // Elements are written in list order, so ["ro","noexec"] keeps that order.
                for (el0 in it) serializeString(el0)
            }
        }
        input.size?.let { field(SIZE_DESCRIPTOR, it) }
    }
}
