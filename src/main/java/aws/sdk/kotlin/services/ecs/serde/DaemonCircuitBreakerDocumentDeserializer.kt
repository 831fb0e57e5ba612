/*
 * Reads a JSON object into a DaemonCircuitBreaker. Each key is matched to one of the three
 * descriptors below, and its value fills a builder that is built after the last key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRollbackMonitorsStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureCount"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("threshold"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(FAILURECOUNT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(THRESHOLD_DESCRIPTOR)
}

internal fun deserializeDaemonCircuitBreakerDocument(deserializer: Deserializer): DaemonCircuitBreaker {
    val builder = DaemonCircuitBreaker.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILURECOUNT_DESCRIPTOR.index -> builder.failureCount = deserializeInt()

                // The status text is read as a plain string and then mapped to
                // DaemonDeploymentRollbackMonitorsStatus with fromValue, so the enum conversion
                // happens here rather than in the deserializer.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DaemonDeploymentRollbackMonitorsStatus.fromValue(it) }

                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeInt()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop so correctErrors sees the builder with every value read, including
    // fields left unset because their keys were absent.
    builder.correctErrors()
    return builder.build()
}
