/*
 * Builds the HTTP POST for DescribeExpressGatewayService. serialize fixes the method and path and
 * delegates the JSON body to serializeDescribeExpressGatewayServiceOperationBody, which writes
 * only the serviceArn key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest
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

internal class DescribeExpressGatewayServiceOperationSerializer : HttpSerializer.NonStreaming<DescribeExpressGatewayServiceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeExpressGatewayServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        // The serialized bytes become an in-memory body, which the check below tests against
        // HttpBody.Empty.
        builder.body = HttpBody.fromBytes(serializeDescribeExpressGatewayServiceOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The descriptor maps the request's serviceArn to the JSON key of the same name, written as a
 * string.
 */
private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICEARN_DESCRIPTOR)
}

internal fun serializeDescribeExpressGatewayServiceOperationBody(context: ExecutionContext, input: DescribeExpressGatewayServiceRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When serviceArn is null the key is left out, giving {} as the body rather than a null
        // value.
        input.serviceArn?.let { field(SERVICEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
