/*
 * Reads one JSON object into a DeploymentLifecycleHookTimeoutConfiguration by filling a builder
 * field by field, in whatever order the keys arrive. The two descriptors tie the JSON keys
 * "action" and "timeoutInMinutes" to field indices, and the loop compares each index the
 * deserializer reports against them.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))

/**
 * Registering both descriptors lets findNextFieldIndex report which of them a key matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
}

fun deserializeDeploymentLifecycleHookTimeoutConfigurationDocument(deserializer: Deserializer): DeploymentLifecycleHookTimeoutConfiguration {
    val builder = DeploymentLifecycleHookTimeoutConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended and exits the loop. An unmatched key has its
            // value skipped so that the reader stays on the next key.
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string and is turned into a
                // DeploymentLifecycleHookAction with fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = DeploymentLifecycleHookAction.fromValue(deserializeString())
                TIMEOUTINMINUTES_DESCRIPTOR.index -> builder.timeoutInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read and before build, so it sees the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}
