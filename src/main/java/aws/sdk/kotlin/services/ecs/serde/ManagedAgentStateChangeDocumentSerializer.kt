/*
 * Writes a ManagedAgentStateChange as a JSON object, using the descriptors below to name each key.
 * serializeManagedAgentStateChangeDocument writes its fields inside serializeStruct, which opens
 * and closes the object around them.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))

private val MANAGEDAGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedAgentName"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERNAME_DESCRIPTOR)
    field(MANAGEDAGENTNAME_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeManagedAgentStateChangeDocument(serializer: Serializer, input: ManagedAgentStateChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CONTAINERNAME_DESCRIPTOR, input.containerName)
        // The enum is sent as its string value, which matches the Enum descriptor kind. Container
        // name, agent name and status are written on every call.
        field(MANAGEDAGENTNAME_DESCRIPTOR, input.managedAgentName.value)
        field(STATUS_DESCRIPTOR, input.status)
        // reason is optional. When it is null the key is left out rather than written as a JSON
        // null.
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
    }
}
