/*
 * Reads a ServiceRegistry from a JSON object with two string members and two integer members,
 * matching each key by its descriptor and discarding unknown keys. A key absent from the input
 * leaves the matching builder property unset. A key repeated in the input overwrites the earlier
 * value, since each match simply assigns.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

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

internal fun deserializeServiceRegistryDocument(deserializer: Deserializer): ServiceRegistry {
    val builder = ServiceRegistry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // "containerPort" and "port" share a type but not a key, and each branch is chosen
                // by descriptor index. So {"port":80} sets only port and leaves containerPort
                // unset.
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                REGISTRYARN_DESCRIPTOR.index -> builder.registryArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
