/*
 * Writes a TaskOverride as a JSON object of six optional members: a list of container overrides, a
 * nested ephemeral storage object and four strings. Null members are left out. Nested values are
 * written by serializeContainerOverrideDocument and serializeEphemeralStorageDocument. cpu and
 * memory are written as strings, not numbers, as their descriptors declare.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerOverrides"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
private val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINEROVERRIDES_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(EPHEMERALSTORAGE_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
}

internal fun serializeTaskOverrideDocument(serializer: Serializer, input: TaskOverride) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list drops the key, but an empty list writes "containerOverrides" as an empty
        // array. Each element is wrapped as SdkSerializable so the list writer calls the
        // per-element document serializer, in list order.
        input.containerOverrides?.let {
            listField(CONTAINEROVERRIDES_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerOverrideDocument))
            }
        }
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        // The nested struct appears only when ephemeralStorage is non-null.
        input.ephemeralStorage?.let { field(EPHEMERALSTORAGE_DESCRIPTOR, it, ::serializeEphemeralStorageDocument) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.taskRoleArn?.let { field(TASKROLEARN_DESCRIPTOR, it) }
    }
}
