/*
 * Serializes a DeregisterContainerInstanceRequest's cluster, containerInstance and force into a
 * JSON object and returns its bytes. A key is written only when its property is non-null. For
 * example, cluster "c1" and force true with no containerInstance give an object with just those
 * two keys, and all-null input gives an object with no keys.
 */
@file:JvmName("DeregisterContainerInstanceOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstance"))

private val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("force"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCE_DESCRIPTOR)
    field(FORCE_DESCRIPTOR)
}

internal fun serializeDeregisterContainerInstanceOperationBody(context: ExecutionContext, input: DeregisterContainerInstanceRequest): ByteArray {
        val serializer = JsonSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
            input.containerInstance?.let { field(CONTAINERINSTANCE_DESCRIPTOR, it) }
            // A force of false is non-null and is therefore written as false; only null leaves the
            // key out.
            input.force?.let { field(FORCE_DESCRIPTOR, it) }
        }
        // The bytes are taken after serializeStruct has closed the object, so they hold the
        // complete JSON.
        return serializer.toByteArray()
}
