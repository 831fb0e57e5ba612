/*
 * Builds the HTTP request for the ListDaemons call: a POST to the root path whose body is the JSON
 * that serializeListDaemonsOperationBody produces from the request's four optional fields.
 * OBJ_DESCRIPTOR registers the field descriptors the struct writer uses to name each JSON member.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class ListDaemonsOperationSerializer : HttpSerializer.NonStreaming<ListDaemonsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDaemonsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The URL path is fixed and carries no request values; every input travels in the body.
        builder.url {
            path.encoded = "/"
        }
        // The body is built before the header check, so the Content-Type decision looks at the
        // actual body.
        val payload = serializeListDaemonsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val CAPACITYPROVIDERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderArns"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYPROVIDERARNS_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListDaemonsOperationBody(context: ExecutionContext, input: ListDaemonsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null field is left out rather than written as null; with only clusterArn set, the
        // output is {"clusterArn":"..."}, while a non-null but empty capacityProviderArns still
        // produces "capacityProviderArns":[].
        if (input.capacityProviderArns != null) {
            listField(CAPACITYPROVIDERARNS_DESCRIPTOR) {
                for (el0 in input.capacityProviderArns) {
                    serializeString(el0)
                }
            }
        }
        input.clusterArn?.let { field(CLUSTERARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
