/*
 * Writes a ContainerRestartPolicy as a JSON object with the same three field names its
 * deserializer reads, leaving out any property that is null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
private val IGNOREDEXITCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ignoredExitCodes"))
private val RESTARTATTEMPTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("restartAttemptPeriod"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLED_DESCRIPTOR)
    field(IGNOREDEXITCODES_DESCRIPTOR)
    field(RESTARTATTEMPTPERIOD_DESCRIPTOR)
}

internal fun serializeContainerRestartPolicyDocument(serializer: Serializer, input: ContainerRestartPolicy) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so enabled = false is still written as "enabled":false.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.ignoredExitCodes?.let {
            listField(IGNOREDEXITCODES_DESCRIPTOR) {
                // Exit codes are written in list order as bare integers, so listOf(0, 2) becomes
                // "ignoredExitCodes":[0,2]. An empty list writes an empty array.
                for (el0 in it) serializeInt(el0)
            }
        }
        input.restartAttemptPeriod?.let { field(RESTARTATTEMPTPERIOD_DESCRIPTOR, it) }
    }
}
