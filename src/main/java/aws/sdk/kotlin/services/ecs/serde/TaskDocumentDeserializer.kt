/*
 * Reads a Task from a JSON object using six string descriptors: the cluster, task and
 * task-definition ARNs, the desired and last status, and the stopped reason. Each matched key is
 * assigned straight to the builder without checks, and unknown keys are skipped with skipValue.
 * The read ends when findNextFieldIndex returns null, and correctErrors and build then produce the
 * model.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Task
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val DESIREDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredStatus"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
private val STOPPEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stoppedReason"))
private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
private val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(DESIREDSTATUS_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(STOPPEDREASON_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
    field(TASKDEFINITIONARN_DESCRIPTOR)
}

/**
 * Reads the members a Task carries; every other member of the task document, such as its
 * containers or attachments, is skipped.
 */
internal fun deserializeTaskDocument(deserializer: Deserializer): Task {
    val builder = Task.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, since each is looked up by name. For example,
            // {"lastStatus":"RUNNING","taskArn":"t"} sets those two properties and leaves the
            // other four unset.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                DESIREDSTATUS_DESCRIPTOR.index -> builder.desiredStatus = deserializeString()
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                STOPPEDREASON_DESCRIPTOR.index -> builder.stoppedReason = deserializeString()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole object is consumed, so the builder already holds its final
    // values.
    builder.correctErrors()
    return builder.build()
}
