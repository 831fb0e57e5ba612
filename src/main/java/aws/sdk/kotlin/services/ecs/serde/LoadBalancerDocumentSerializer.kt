/*
 * Writes an ECS LoadBalancer model as a JSON object through the smithy serde Serializer. Each
 * field descriptor pairs a serial kind with the exact JSON key, and OBJ_DESCRIPTOR groups all five
 * into the shape handed to beginStruct. serializeLoadBalancerDocument opens that struct and writes
 * only the non-null properties. It passes advancedConfiguration to
 * serializeAdvancedConfigurationDocument and then closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The string inside JsonSerialName is the key written to the wire, so changing it changes the JSON
 * output.
 */
private val ADVANCEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("advancedConfiguration"))
private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
private val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADVANCEDCONFIGURATION_DESCRIPTOR)
    field(CONTAINERNAME_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(LOADBALANCERNAME_DESCRIPTOR)
    field(TARGETGROUPARN_DESCRIPTOR)
}

/**
 * Fields are written in the order of the calls below, starting with targetGroupArn.
 */
fun serializeLoadBalancerDocument(serializer: Serializer, input: LoadBalancer) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is skipped, so its key is left out instead of being written as null; an
    // input whose properties are all null yields an empty object.
    input.targetGroupArn?.let { objSerializer.field(TARGETGROUPARN_DESCRIPTOR, it) }
    input.loadBalancerName?.let { objSerializer.field(LOADBALANCERNAME_DESCRIPTOR, it) }
    input.containerName?.let { objSerializer.field(CONTAINERNAME_DESCRIPTOR, it) }
    input.containerPort?.let { objSerializer.field(CONTAINERPORT_DESCRIPTOR, it) }
    // The function reference writes the value as a nested object under the advancedConfiguration
    // key.
    input.advancedConfiguration?.let { objSerializer.field(ADVANCEDCONFIGURATION_DESCRIPTOR, it, ::serializeAdvancedConfigurationDocument) }
    // endStruct must come after every field write so the object is closed.
    objSerializer.endStruct()
}
