/*
 * Encodes a DisassociateGatewayFromCluster request as a JSON object with cluster and gateway keys
 * and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val GATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gateway"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(GATEWAY_DESCRIPTOR)
}

internal fun serializeDisassociateGatewayFromClusterOperationBody(context: ExecutionContext, input: DisassociateGatewayFromClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null; for example, cluster "c1" with
        // no gateway gives {"cluster":"c1"}.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.gateway?.let { field(GATEWAY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
