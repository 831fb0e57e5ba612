/*
 * Handles a DeleteDaemon response the same way DeleteCluster's is handled, but with a different
 * set of recognised error codes and a body of five scalar fields. The error path parses the code,
 * matches it to a per-code exception deserializer, attaches metadata and throws. The success path
 * walks the JSON object once, filling builder fields by descriptor index. The descriptors below
 * fix both the JSON key names and how each value is read.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonStatus
import aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Both timestamp fields are read as numeric seconds since the Unix epoch, not as date strings.
 */
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))

private val DEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentArn"))

/**
 * The status arrives as a JSON string and is turned into a DaemonStatus by fromValue during the
 * body walk.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(DEPLOYMENTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

/**
 * Always throws. The exception type depends on the error code parsed from the response, and every
 * exception carries the response metadata.
 */
internal fun throwDeleteDaemonError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // An unparseable error body gives a generic EcsException with the parse failure as cause and
    // no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes outside this list, including ones DeleteCluster handles such as
    // ClusterContainsTasksException, become a generic EcsException built from the parsed message.
    val err = when (errorDetails.code) {
        "DaemonNotActiveException" -> DaemonNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DaemonNotFoundException" -> DaemonNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata uses the response rebuilt with the payload, so it matches what the per-code
    // deserializer saw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * One pass over the object: each recognised key sets its builder field, the last occurrence of a
 * repeated key wins, and other keys are skipped.
 */
internal fun deserializeDeleteDaemonOperationBody(builder: DeleteDaemonResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        when (OBJ_0.findNextFieldIndex()) {
            // For example, a createdAt value of 10 is read as ten seconds after the epoch.
            CREATEDAT_DESCRIPTOR.index -> builder.createdAt = OBJ_0.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = OBJ_0.deserializeString()
            DEPLOYMENTARN_DESCRIPTOR.index -> builder.deploymentArn = OBJ_0.deserializeString()
            STATUS_DESCRIPTOR.index -> builder.status = DaemonStatus.fromValue(OBJ_0.deserializeString())
            UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = OBJ_0.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            // A null index means the object has no more fields, so the labelled break leaves the
            // loop.
            null -> break@loop
            else -> OBJ_0.skipValue()
        }
    }
}
