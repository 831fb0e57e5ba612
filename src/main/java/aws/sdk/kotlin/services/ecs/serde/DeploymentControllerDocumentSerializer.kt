/*
 * Writes a DeploymentController to a caller-supplied Serializer as a JSON object whose only key is
 * type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentController
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
}

internal fun serializeDeploymentControllerDocument(serializer: Serializer, input: DeploymentController) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its string value. A null type yields an object without the key.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
