/*
 * Builds the HTTP request for registering a container instance. serialize makes a POST to the root
 * path, fills the body with JSON bytes from serializeRegisterContainerInstanceOperationBody, and
 * adds a JSON 1.1 Content-Type. The body function walks the request's properties against the
 * shared top-level object descriptor. It writes each non-null property as a named JSON key: list
 * properties element by element through per-element serializer functions, and versionInfo as a
 * nested structure.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RegisterContainerInstanceOperationSerializer : HttpSerializer.NonStreaming<RegisterContainerInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterContainerInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and nothing from the input is put in the URL, query
        // or headers, so all request data travels in the body.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterContainerInstanceOperationBody(context, input))

        // The header is set only when the body is not the Empty variant, and setMissing keeps any
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a serial kind with the JSON key name that appears in the output, so the
 * quoted strings must match the wire names exactly.
 */
private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val CONTAINERINSTANCEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))

private val INSTANCEIDENTITYDOCUMENT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceIdentityDocument"))

private val INSTANCEIDENTITYDOCUMENTSIGNATURE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceIdentityDocumentSignature"))

private val PLATFORMDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("platformDevices"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val TOTALRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("totalResources"))

private val VERSIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionInfo"))

/**
 * The object descriptor groups the nine field descriptors and is passed to serializeStruct to
 * frame the top-level JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTRIBUTES_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCEARN_DESCRIPTOR)
    field(INSTANCEIDENTITYDOCUMENT_DESCRIPTOR)
    field(INSTANCEIDENTITYDOCUMENTSIGNATURE_DESCRIPTOR)
    field(PLATFORMDEVICES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TOTALRESOURCES_DESCRIPTOR)
    field(VERSIONINFO_DESCRIPTOR)
}

internal fun serializeRegisterContainerInstanceOperationBody(context: ExecutionContext, input: RegisterContainerInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all rather than a JSON null, while an empty list still
        // writes its key; for example, attributes = emptyList() yields "attributes": [].
        input.attributes?.let { attributesValue ->
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (item0 in attributesValue) {
                    // Each element is wrapped with serializeAttributeDocument, so every list item
                    // is written as a nested JSON object instead of a plain value.
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeAttributeDocument))
                }
            }
        }
        // Scalar strings are written only when non-null, and the keys appear in the order of these
        // calls.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerInstanceArn?.let { field(CONTAINERINSTANCEARN_DESCRIPTOR, it) }
        input.instanceIdentityDocument?.let { field(INSTANCEIDENTITYDOCUMENT_DESCRIPTOR, it) }
        input.instanceIdentityDocumentSignature?.let { field(INSTANCEIDENTITYDOCUMENTSIGNATURE_DESCRIPTOR, it) }
        input.platformDevices?.let { platformDevicesValue ->
            listField(PLATFORMDEVICES_DESCRIPTOR) {
                for (item0 in platformDevicesValue) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializePlatformDeviceDocument))
                }
            }
        }
        input.tags?.let { tagsValue ->
            listField(TAGS_DESCRIPTOR) {
                for (item0 in tagsValue) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeTagDocument))
                }
            }
        }
        input.totalResources?.let { totalResourcesValue ->
            listField(TOTALRESOURCES_DESCRIPTOR) {
                for (item0 in totalResourcesValue) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeResourceDocument))
                }
            }
        }
        // versionInfo is written as a nested object by serializeVersionInfoDocument and is skipped
        // entirely when null.
        input.versionInfo?.let { field(VERSIONINFO_DESCRIPTOR, it, ::serializeVersionInfoDocument) }
    }
    // The bytes are taken only after the serializeStruct block has returned and the top-level
    // object is closed.
    return serializer.toByteArray()
}
