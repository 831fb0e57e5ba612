/*
 * Writes the JSON body of an UpdateServicePrimaryTaskSet request, with cluster, primaryTaskSet and
 * service as string members.
 */
@file:JvmName("UpdateServicePrimaryTaskSetOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val PRIMARYTASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("primaryTaskSet"))
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(PRIMARYTASKSET_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
}

/**
 * Each property is emitted only when it is non-null. A request with service "s" and primaryTaskSet
 * "p" but no cluster produces an object with just those two keys. The struct is finished inside
 * serializeStruct before toByteArray returns the bytes.
 */
internal fun serializeUpdateServicePrimaryTaskSetOperationBody(context: ExecutionContext, input: UpdateServicePrimaryTaskSetRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.primaryTaskSet?.let { field(PRIMARYTASKSET_DESCRIPTOR, it) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
