/*
 * Writes a ContainerOverride as a JSON object, emitting each property only when it is non-null and
 * in the order of the calls below. The command is written as an array of strings, and environment
 * as an array of objects each built by serializeKeyValuePairDocument. The three integer sizes are
 * written as JSON numbers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
private val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMAND_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(MEMORYRESERVATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeContainerOverrideDocument(serializer: Serializer, input: ContainerOverride) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty list still writes its key with an empty array, so command =
        // emptyList() gives "command":[].
        input.command?.let {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        // For example, cpu = 256 and name = "app" with every other property null gives
        // {"cpu":256,"name":"app"}.
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        input.environment?.let {
            listField(ENVIRONMENT_DESCRIPTOR) {
                // asSdkSerializable pairs each element with serializeKeyValuePairDocument so the
                // list writer can emit it as a nested object.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
            }
        }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.memoryReservation?.let { field(MEMORYRESERVATION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
