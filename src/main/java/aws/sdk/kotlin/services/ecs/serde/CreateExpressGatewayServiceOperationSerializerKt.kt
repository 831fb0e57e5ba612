/*
 * Builds the JSON request body for creating an express gateway service and returns it as bytes.
 * Each non-null request property is written under its JSON name, in call order. The network
 * configuration, primary container and scaling target are delegated to their own document
 * serializers. Tags are written as an array of objects through serializeTagDocument. The
 * @file:JvmName annotation sets the JVM class name for these top-level declarations.
 */
@file:JvmName("CreateExpressGatewayServiceOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
/**
 * The cpu and memory fields are String kinds, so a value such as "512" is sent as the JSON string
 * "512", not as a number.
 */
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
private val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))
private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val PRIMARYCONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryContainer"))
private val SCALINGTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingTarget"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
/**
 * OBJ_DESCRIPTOR lists the twelve fields the body may hold, and the serializer writes only those
 * whose properties are non-null.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(HEALTHCHECKPATH_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PRIMARYCONTAINER_DESCRIPTOR)
    field(SCALINGTARGET_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
}

internal fun serializeCreateExpressGatewayServiceOperationBody(context: ExecutionContext, input: CreateExpressGatewayServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, with only cluster = "c1" and serviceName = "web" set, the body is
        // {"cluster":"c1","serviceName":"web"} and every other key is absent.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.healthCheckPath?.let { field(HEALTHCHECKPATH_DESCRIPTOR, it) }
        input.infrastructureRoleArn?.let { field(INFRASTRUCTUREROLEARN_DESCRIPTOR, it) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeExpressGatewayServiceNetworkConfigurationDocument) }
        input.primaryContainer?.let { field(PRIMARYCONTAINER_DESCRIPTOR, it, ::serializeExpressGatewayContainerDocument) }
        input.scalingTarget?.let { field(SCALINGTARGET_DESCRIPTOR, it, ::serializeExpressGatewayScalingTargetDocument) }
        input.serviceName?.let { field(SERVICENAME_DESCRIPTOR, it) }
        input.tags?.let {
            // A non-null empty tags list still writes "tags":[].
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.taskRoleArn?.let { field(TASKROLEARN_DESCRIPTOR, it) }
    }
    // The body is read out after serializeStruct has closed the object.
    return serializer.toByteArray()
}
