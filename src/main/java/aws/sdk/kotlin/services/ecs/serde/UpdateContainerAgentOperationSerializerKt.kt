/*
 * Writes an UpdateContainerAgentRequest as a flat JSON object with the optional string keys
 * "cluster" and "containerInstance", and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstance"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCE_DESCRIPTOR)
}

internal fun serializeUpdateContainerAgentOperationBody(context: ExecutionContext, input: UpdateContainerAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val objOfShape = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each null property is omitted, so a request with both properties unset serializes to an
    // empty object, {}.
    input.cluster?.let { objOfShape.field(CLUSTER_DESCRIPTOR, it) }
    input.containerInstance?.let { objOfShape.field(CONTAINERINSTANCE_DESCRIPTOR, it) }
    // endStruct closes the object before toByteArray is called, so the returned bytes form a
    // complete JSON document.
    objOfShape.endStruct()
    return serializer.toByteArray()
}
