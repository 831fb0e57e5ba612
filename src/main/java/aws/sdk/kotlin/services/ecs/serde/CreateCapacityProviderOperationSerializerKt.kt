/*
 * Builds the JSON request body for creating a capacity provider and returns it as bytes. Scalar
 * fields are written directly, and the two provider structs are delegated to their document
 * serializers. Tags are written as an array of objects through serializeTagDocument, and any null
 * property is left out. The @file:JvmName annotation fixes the JVM class name generated for these
 * top-level declarations.
 */
@file:JvmName("CreateCapacityProviderOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTOSCALINGGROUPPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingGroupProvider"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val MANAGEDINSTANCESPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedInstancesProvider"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(MANAGEDINSTANCESPROVIDER_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateCapacityProviderOperationBody(context: ExecutionContext, input: CreateCapacityProviderRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing a serializer function reference makes the nested struct appear as a JSON object
        // under autoScalingGroupProvider. The same pattern applies to managedInstancesProvider
        // below.
        input.autoScalingGroupProvider?.let { field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR, it, ::serializeAutoScalingGroupProviderDocument) }
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.managedInstancesProvider?.let { field(MANAGEDINSTANCESPROVIDER_DESCRIPTOR, it, ::serializeCreateManagedInstancesProviderConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
    }
    // The bytes are taken only after serializeStruct returns, so the object's closing brace is
    // already written.
    return serializer.toByteArray()
}
