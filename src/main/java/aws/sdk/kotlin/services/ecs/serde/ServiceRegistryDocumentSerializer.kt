/*
 * Writes a ServiceRegistry as a JSON object, adding each of its four members only when non-null,
 * in the same key order as its descriptors.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
private val REGISTRYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registryArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERNAME_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(REGISTRYARN_DESCRIPTOR)
}

internal fun serializeServiceRegistryDocument(serializer: Serializer, input: ServiceRegistry) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        // A port of 0 is still written, because only null is dropped. For example, containerName
        // "web" with port 0 and nothing else yields the keys containerName and port, with
        // containerPort and registryArn left out.
        input.containerPort?.let { field(CONTAINERPORT_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.registryArn?.let { field(REGISTRYARN_DESCRIPTOR, it) }
    }
}
