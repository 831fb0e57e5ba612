/*
 * Writes a DeleteTaskSetRequest as one JSON object, which DeleteTaskSetOperationSerializer uses as
 * the request body. Each of the four descriptors names a JSON key and its value kind, and all four
 * are registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("force"))
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
private val TASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskSet"))

@OptIn(InternalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(CLUSTER_DESCRIPTOR)
    field(FORCE_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
    field(TASKSET_DESCRIPTOR)
}

internal fun serializeDeleteTaskSetOperationBody(context: ExecutionContext, input: DeleteTaskSetRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object rather than written as JSON null. For
        // example, a request with only service and taskSet set yields an object with just those
        // two keys.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.taskSet?.let { field(TASKSET_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
