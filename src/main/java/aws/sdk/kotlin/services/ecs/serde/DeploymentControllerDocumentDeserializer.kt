/*
 * Reads a deployment-controller JSON object, whose one known key is type, into a
 * DeploymentController.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentController
import aws.sdk.kotlin.services.ecs.model.DeploymentControllerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeDeploymentControllerDocument(deserializer: Deserializer): DeploymentController {
    val builder = DeploymentController.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The type arrives as a string and is mapped through
                // DeploymentControllerType.fromValue. Other keys are skipped, and an object with
                // no type key leaves type unset.
                TYPE_DESCRIPTOR.index -> builder.type = DeploymentControllerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
