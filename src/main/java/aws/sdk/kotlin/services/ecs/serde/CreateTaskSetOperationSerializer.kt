/*
 * Turns a CreateTaskSetRequest into a POST request whose body is a JSON object built from the
 * request's non-null properties. The serializer class builds the request and hands the body work
 * to serializeCreateTaskSetOperationBody. That function walks the object descriptor's fields,
 * writing simple values directly and passing nested shapes and list elements to their own document
 * serializers. The field descriptors are shared, read-only top-level values, so one set serves
 * every call.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Stateless, so one instance can serialize any number of requests.
 */
internal class CreateTaskSetOperationSerializer : HttpSerializer.NonStreaming<CreateTaskSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTaskSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is fixed at the root for this operation, so no request member is placed in the
        // URL.
        builder.url.path.encoded = "/"
        // The whole body is built in memory as a byte array before it is attached.
        builder.body = HttpBody.fromBytes(serializeCreateTaskSetOperationBody(context, input))

        // setMissing leaves any Content-Type header already on the builder unchanged, and no
        // header is added when the body is Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a serial kind with the JSON key that is written. For example, the
 * clientToken property goes out under the key "clientToken".
 */
private val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
private val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
private val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scale"))
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
private val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))

/**
 * Lists all thirteen fields of the top-level JSON object in the order the body function writes
 * them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    field(CLIENTTOKEN_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(EXTERNALID_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(LOADBALANCERS_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(SCALE_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
    field(SERVICEREGISTRIES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKDEFINITION_DESCRIPTOR)
}

/**
 * A property that is null is left out of the object entirely rather than written as a JSON null. A
 * request with every property null therefore yields an empty object.
 */
internal fun serializeCreateTaskSetOperationBody(context: ExecutionContext, input: CreateTaskSetRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list is still written, as an empty JSON array. Each element is
        // wrapped so that its own document serializer writes it as a nested object.
        input.capacityProviderStrategy?.let { listField(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
            for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeCapacityProviderStrategyItemDocument))
}

} }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.externalId?.let { field(EXTERNALID_DESCRIPTOR, it) }
        // The enum is written as its string value, not as the Kotlin constant name.
        input.launchType?.let { field(LAUNCHTYPE_DESCRIPTOR, it.value) }
        input.loadBalancers?.let { listField(LOADBALANCERS_DESCRIPTOR) {
            for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeLoadBalancerDocument))
}

} }
        // Nested structures are passed with their document serializer, which writes them as an
        // embedded object under this key.
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
        input.scale?.let { field(SCALE_DESCRIPTOR, it, ::serializeScaleDocument) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.serviceRegistries?.let { listField(SERVICEREGISTRIES_DESCRIPTOR) {
            for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceRegistryDocument))
}

} }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
}

} }
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has returned, so the object has been closed.
    return serializer.toByteArray()
}
