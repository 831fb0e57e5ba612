/*
 * Reads one container dependency JSON object into a ContainerDependency. The two field descriptors
 * are registered in OBJ_DESCRIPTOR. The function walks the object's keys by their descriptor
 * index, fills a builder, and builds it once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerCondition
import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("condition"))
private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONDITION_DESCRIPTOR)
    field(CONTAINERNAME_DESCRIPTOR)
}

internal fun deserializeContainerDependencyDocument(deserializer: Deserializer): ContainerDependency {
    val builder = ContainerDependency.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by descriptor index, and null ends the object. Any other key is
            // skipped, so for {"condition":"START","containerName":"web","extra":1} only condition
            // and containerName are set and "extra" is skipped.
            when (findNextFieldIndex()) {
                // The condition arrives as a plain string and is mapped through
                // ContainerCondition.fromValue.
                CONDITION_DESCRIPTOR.index -> builder.condition = ContainerCondition.fromValue(deserializeString())
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
