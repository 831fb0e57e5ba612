/*
 * Turns an AssociateGatewayWithClusterRequest into a JSON object with optional cluster and gateway
 * string members. The operation serializer uses the resulting bytes as the request body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val GATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gateway"))
/**
 * Groups both field descriptors so beginStruct knows the object's shape. The JsonSerialName values
 * are the keys written on the wire.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(GATEWAY_DESCRIPTOR)
}

internal fun serializeAssociateGatewayWithClusterOperationBody(context: ExecutionContext, input: AssociateGatewayWithClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out of the object instead of being written as JSON null, so a
        // request with both properties null yields an empty object.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.gateway?.let { field(GATEWAY_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
