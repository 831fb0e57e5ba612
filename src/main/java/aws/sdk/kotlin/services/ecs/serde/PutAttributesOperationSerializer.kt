/*
 * Builds the HTTP request for PutAttributes. PutAttributesOperationSerializer sets a POST to the
 * root path and sets the Content-Type. Its body comes from serializePutAttributesOperationBody,
 * which writes the request's attributes list and cluster name as one JSON object. The body is
 * encoded completely into a byte array before the request builder is returned.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PutAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutAttributesOperationSerializer : HttpSerializer.NonStreaming<PutAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: PutAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        // The body bytes are produced eagerly by serializePutAttributesOperationBody below, which
        // receives the same context and input.
        builder.body = HttpBody.fromBytes(serializePutAttributesOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
/**
 * The two descriptors give the JSON key names and kinds used by serializeStruct. Keys are written
 * in the order of the statements in the serializer function.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTRIBUTES_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
}

internal fun serializePutAttributesOperationBody(context: ExecutionContext, input: PutAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attributes list omits the key entirely. A non-null empty list is still written,
        // as an empty array. For example, cluster "c1" with no attributes gives an object holding
        // only the cluster key.
        input.attributes?.let {
            listField(ATTRIBUTES_DESCRIPTOR) {
                // Each Attribute is written as a nested object by serializeAttributeDocument,
                // which asSdkSerializable adapts to the serializer's element call.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeAttributeDocument))
            }
        }
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
    }
    // The struct is closed before this point, so the returned bytes form one complete JSON object.
    return serializer.toByteArray()
}
