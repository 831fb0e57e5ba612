/*
 * Builds the HTTP request for the ECS ListDaemonDeployments call: a POST to the root path whose
 * body is a JSON object built from the request's non-null fields. serialize sets the method and
 * path, then calls serializeListDaemonDeploymentsOperationBody for the bytes and adds the JSON 1.1
 * content type. The descriptors at the end name each JSON key and are private to this file.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListDaemonDeploymentsOperationSerializer : HttpSerializer.NonStreaming<ListDaemonDeploymentsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListDaemonDeploymentsRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is fixed and nothing from the input goes into the URL, so every field
            // travels in the body.
            path.encoded = "/"
        }
        this.body = HttpBody.fromBytes(serializeListDaemonDeploymentsOperationBody(context, input))

        // set Content-Type if not set by body
        if (this.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills it in when
            // it is absent.
            this.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

private fun serializeListDaemonDeploymentsOperationBody(context: ExecutionContext, input: ListDaemonDeploymentsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset fields are left out of the
        // JSON rather than sent as null. createdAt is a nested object written by
        // serializeCreatedAtDocument.
        input.createdAt?.let { field(CREATEDAT_DESCRIPTOR, it, ::serializeCreatedAtDocument) }
        input.daemonArn?.let { field(DAEMONARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.status?.let { list0 ->
            listField(STATUS_DESCRIPTOR) {
                for (el0 in list0) {
                    // Each status entry is written as the wire string from its value, not as its
                    // Kotlin name.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("createdAt"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("status"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
