/*
 * Writes a ContainerDependency as a JSON object under the same two field names the matching
 * deserializer reads. A null field is left out entirely rather than written as null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("condition"))
private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONDITION_DESCRIPTOR)
    field(CONTAINERNAME_DESCRIPTOR)
}

internal fun serializeContainerDependencyDocument(serializer: Serializer, input: ContainerDependency) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the same text the deserializer passes to
        // fromValue.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
    }
}
