/*
 * Reads a container instance health status JSON object. The overallStatus becomes an
 * InstanceHealthCheckState through fromValue. The details key is read as a list, and each element
 * is handed to deserializeInstanceHealthCheckResultDocument on the same deserializer, so the
 * element parser consumes its object in place. Unknown keys are skipped, and the builder is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
private val OVERALLSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("overallStatus"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DETAILS_DESCRIPTOR)
    field(OVERALLSTATUS_DESCRIPTOR)
}

internal fun deserializeContainerInstanceHealthStatusDocument(deserializer: Deserializer): ContainerInstanceHealthStatus {
    val builder = ContainerInstanceHealthStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DETAILS_DESCRIPTOR.index -> builder.details = deserializer.deserializeList(DETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceHealthCheckResult>()
                    while (hasNextElement()) {
                        // A JSON null inside details is rejected. For "details":[{...},null] the
                        // first element is parsed, then the second throws DeserializationException
                        // and no result is returned.
                        val el0 = if (nextHasValue()) { deserializeInstanceHealthCheckResultDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'details'.") }
                        col0.add(el0)
                    }
                    // An empty array yields an empty list, not null.
                    col0
                }
                OVERALLSTATUS_DESCRIPTOR.index -> builder.overallStatus = InstanceHealthCheckState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
