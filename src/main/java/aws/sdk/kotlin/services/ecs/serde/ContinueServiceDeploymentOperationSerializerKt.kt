/*
 * Builds the JSON request body for ContinueServiceDeployment. Three field descriptors map the
 * request's action, hookId and serviceDeploymentArn to their JSON names, and OBJ_DESCRIPTOR groups
 * them into one object that serializeContinueServiceDeploymentOperationBody writes and returns as
 * bytes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * action is serialized as an enum, so its wire text comes from the enum's value property rather
 * than from the Kotlin constant name.
 */
private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))

private val HOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hookId"))

private val SERVICEDEPLOYMENTARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceDeploymentArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(HOOKID_DESCRIPTOR)
    field(SERVICEDEPLOYMENTARN_DESCRIPTOR)
}

internal fun serializeContinueServiceDeploymentOperationBody(context: ExecutionContext, input: ContinueServiceDeploymentRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a request with all three fields null
        // yields an object with no members.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.hookId?.let { field(HOOKID_DESCRIPTOR, it) }
        input.serviceDeploymentArn?.let { field(SERVICEDEPLOYMENTARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
