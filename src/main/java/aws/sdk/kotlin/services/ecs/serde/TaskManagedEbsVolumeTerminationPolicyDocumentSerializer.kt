/*
 * Writes a TaskManagedEbsVolumeTerminationPolicy as a JSON object with a single
 * deleteOnTermination key. The configuration serializer calls it as the nested serializer for its
 * terminationPolicy field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DELETEONTERMINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleteOnTermination"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DELETEONTERMINATION_DESCRIPTOR)
}

internal fun serializeTaskManagedEbsVolumeTerminationPolicyDocument(serializer: Serializer, input: TaskManagedEbsVolumeTerminationPolicy) {
    val objValue = serializer
    objValue.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Written without a null check, so the key is present every time a policy object is
            // serialized.
            field(DELETEONTERMINATION_DESCRIPTOR, input.deleteOnTermination)
        }
        .endStruct()
}
