/*
 * Writes a DeploymentLifecycleHookTimeoutConfiguration as a JSON object, using the same two key
 * names that its deserializer reads. Only non-null properties are written, so a configuration with
 * both properties unset yields an object with no keys.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
private val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(TIMEOUTINMINUTES_DESCRIPTOR)
}

fun serializeDeploymentLifecycleHookTimeoutConfigurationDocument(serializer: Serializer, input: DeploymentLifecycleHookTimeoutConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This key is written before action, the reverse of the descriptor order; the reader
        // matches keys by name, so order does not matter.
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
        // The enum is written as its string value, the same form that fromValue parses on the way
        // back in.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
    }
}
