/*
 * Turns a ListAttributesRequest into the bytes of one JSON object. Each descriptor pairs a JSON
 * key with its value kind, and OBJ_DESCRIPTOR groups the six so serializeStruct can open and close
 * a single object. The function then writes each non-null request property into that object and
 * returns the encoded bytes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListAttributesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeName"))

private val ATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeValue"))

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTRIBUTENAME_DESCRIPTOR)
    field(ATTRIBUTEVALUE_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
}

/**
 * The context parameter is not read here.
 */
internal fun serializeListAttributesOperationBody(
    context: ExecutionContext,
    input: ListAttributesRequest,
): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is left out instead of being written as JSON
        // null; a request with every property null yields an object with no keys.
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it) }
        input.attributeValue?.let { field(ATTRIBUTEVALUE_DESCRIPTOR, it) }
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
