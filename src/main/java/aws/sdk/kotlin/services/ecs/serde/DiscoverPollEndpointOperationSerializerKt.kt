/*
 * Encodes a DiscoverPollEndpointRequest as a JSON object for the request body. Two string field
 * descriptors, "cluster" and "containerInstance", are registered in one object descriptor.
 * serializeDiscoverPollEndpointOperationBody writes only the request properties that are non-null
 * and returns the encoded bytes.
 */
@file:JvmName("DiscoverPollEndpointOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstance"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCE_DESCRIPTOR)
}

internal fun serializeDiscoverPollEndpointOperationBody(context: ExecutionContext, input: DiscoverPollEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object instead of being written as JSON null, so a
        // request with neither value set serializes to an object with no members.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerInstance?.let { field(CONTAINERINSTANCE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
