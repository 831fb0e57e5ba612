/*
 * Writes a DeploymentCircuitBreaker as a JSON object, using the same keys that the deserializer
 * above reads. serializeDeploymentCircuitBreakerDocument opens a struct and writes enable and
 * rollback unconditionally. It adds resetOnHealthyTask and thresholdConfiguration only when they
 * are non-null, then closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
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

internal fun serializeDeploymentCircuitBreakerDocument(serializer: Serializer, input: DeploymentCircuitBreaker) {
    val objGenerator = serializer.beginStruct(OBJ_DESCRIPTOR)
    // enable and rollback have no null check, so both keys appear in every output.
    objGenerator.field(ENABLE_DESCRIPTOR, input.enable)
    objGenerator.field(ROLLBACK_DESCRIPTOR, input.rollback)
    // A null resetOnHealthyTask is left out entirely and not written as a JSON null. For example,
    // a breaker with only enable=true and rollback=false yields just those two keys.
    if (input.resetOnHealthyTask != null) {
        objGenerator.field(RESETONHEALTHYTASK_DESCRIPTOR, input.resetOnHealthyTask)
    }
    if (input.thresholdConfiguration != null) {
        // The nested value is written by passing serializeThresholdConfigurationDocument as the
        // function that fills the nested struct for this key.
        objGenerator.field(THRESHOLDCONFIGURATION_DESCRIPTOR, input.thresholdConfiguration, ::serializeThresholdConfigurationDocument)
    }
    // endStruct closes the object, so it must come after every field call.
    objGenerator.endStruct()
}
