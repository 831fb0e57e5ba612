/*
 * Turns a DeleteCluster HTTP response into either a thrown, typed ECS exception or a filled
 * response builder. On the error path the error code is parsed from the headers and payload,
 * matched to a per-code exception deserializer, and the result gets service error metadata before
 * being thrown. On the success path the JSON object is walked key by key, and only the cluster key
 * is kept. The two descriptors define the only key the body walk recognises.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteClusterResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The cluster value is a nested JSON object, so the body walk hands the deserializer to
 * deserializeClusterDocument instead of reading a scalar.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cluster"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
}

/**
 * Declared as returning Nothing because every path ends in a throw, so callers can use it as a
 * guard without an else branch.
 */
internal fun throwDeleteClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Each per-code deserializer and the metadata step get this copy, whose response is rebuilt
    // with the payload bytes, rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed at all, a generic EcsException is thrown with the parse
    // failure as its cause, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // For example, a parsed code of "ClusterNotFoundException" is routed to its own deserializer,
    // while any code not listed falls to the generic EcsException built from the parsed message.
    val err = when (errorDetails.code) {
        "ClusterContainsTasksException" -> ClusterContainsTasksExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterContainsContainerInstancesException" -> ClusterContainsContainerInstancesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterContainsCapacityProviderException" -> ClusterContainsCapacityProviderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterContainsServicesException" -> ClusterContainsServicesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UpdateInProgressException" -> UpdateInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // The typed and generic exceptions both get the response and the parsed code and message
    // attached here before the throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeDeleteClusterOperationBody(builder: DeleteClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The walk repeats until the iterator reports no further fields, and unrecognised keys are
    // skipped, so extra keys in the response don't stop parsing.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
