/*
 * Encodes a ListGatewayClusterAssociationsRequest as a JSON object in bytes. Each property is
 * written only when it is non-null, so absent properties are left out rather than written as null.
 * For example, cluster="c1" and maxResults=10 give {"cluster":"c1","maxResults":10}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val GATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gateway"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

/**
 * Holds the status filters, which are written as a JSON array of strings.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(GATEWAY_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeListGatewayClusterAssociationsOperationBody(context: ExecutionContext, input: ListGatewayClusterAssociationsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }

        input.gateway?.let { field(GATEWAY_DESCRIPTOR, it) }

        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

        // A null status list leaves out the key. An empty list still writes "status" with an empty
        // array.
        if (input.status != null) {
            listField(STATUS_DESCRIPTOR) {
                for (el0 in input.status) {
                    // Each status element is written by its value string, not by its Kotlin name.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
