/*
 * Builds the HTTP request that stops a service deployment. The serializer class sets a POST to the
 * root path and hands the body to serializeStopServiceDeploymentOperationBody. It then adds an
 * awsJson 1.1 content type when a body is present. The body function writes a JSON object whose
 * keys come from the file-private descriptors below.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StopServiceDeploymentOperationSerializer : HttpSerializer.NonStreaming<StopServiceDeploymentRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StopServiceDeploymentRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeStopServiceDeploymentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A Content-Type is attached only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val SERVICEDEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceDeploymentArn"))
private val STOPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("stopType"))
/**
 * OBJ_DESCRIPTOR is private, so it is visible only in this file and does not clash with same-named
 * descriptors in sibling serde files.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICEDEPLOYMENTARN_DESCRIPTOR)
    field(STOPTYPE_DESCRIPTOR)
}

internal fun serializeStopServiceDeploymentOperationBody(context: ExecutionContext, input: StopServiceDeploymentRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null; for example, a request with
        // only stopType set serializes to an object holding just the stopType key.
        input.serviceDeploymentArn?.let { field(SERVICEDEPLOYMENTARN_DESCRIPTOR, it) }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.stopType?.let { field(STOPTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
