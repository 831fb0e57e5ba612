/*
 * Reads a DeploymentCircuitBreaker from a JSON object. The descriptors map each JSON key to a
 * field index. deserializeDeploymentCircuitBreakerDocument walks the object's keys in whatever
 * order they arrive, stores each recognised value on a builder, and passes thresholdConfiguration
 * to its own deserializer. It builds the model after the loop ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val RESETONHEALTHYTASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("resetOnHealthyTask"))
private val ROLLBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rollback"))
private val THRESHOLDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thresholdConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLE_DESCRIPTOR)
    field(RESETONHEALTHYTASK_DESCRIPTOR)
    field(ROLLBACK_DESCRIPTOR)
    field(THRESHOLDCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeDeploymentCircuitBreakerDocument(deserializer: Deserializer): DeploymentCircuitBreaker {
    val builder = DeploymentCircuitBreaker.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next key that matches a descriptor. Keys that
        // match no descriptor are skipped with skipValue. Properties whose keys are absent are
        // left unset on the builder.
        loop@ while (true) {
           when (findNextFieldIndex()) {
                ENABLE_DESCRIPTOR.index -> builder.enable = deserializeBoolean()
                RESETONHEALTHYTASK_DESCRIPTOR.index -> builder.resetOnHealthyTask = deserializeBoolean()
                ROLLBACK_DESCRIPTOR.index -> builder.rollback = deserializeBoolean()
                // The nested object is read with the same deserializer. Its fields are therefore
                // consumed before this loop looks for the next key.
                THRESHOLDCONFIGURATION_DESCRIPTOR.index -> builder.thresholdConfiguration = deserializeThresholdConfigurationDocument(deserializer)
                // null means the object has no more keys. The labelled break leaves the while loop
                // and not only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every key present has been read and before build.
    builder.correctErrors()
    return builder.build()
}
