/*
 * Turns the HTTP response of the create-daemon call into a CreateDaemonResponse or a thrown
 * exception. A non-success status is routed to throwCreateDaemonError, which never returns.
 * Otherwise deserializeCreateDaemonOperationBody fills a builder from the JSON body, reading
 * createdAt as epoch seconds and status through DaemonStatus.fromValue, and the builder is
 * corrected and built. An absent body yields a response with no fields set by this parser.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse
import aws.sdk.kotlin.services.ecs.model.DaemonStatus
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class CreateDaemonOperationDeserializer : HttpDeserializer.NonStreaming<CreateDaemonResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDaemonResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateDaemonError(context, call, payload)
        }

        val builder = CreateDaemonResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeCreateDaemonOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateDaemonError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload attached, and the call is copied
    // around it. Each exception deserializer below then gets the body along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Headers are passed with the payload so the error deserializer can use both to find the code
    // and message. If it throws, an EcsException wrapping the cause replaces it, with metadata but
    // no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, a "ClusterNotFoundException" code is built by
    // ClusterNotFoundExceptionDeserializer from the wrapped call. Any code not listed becomes a
    // plain EcsException with only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so typed and generic errors carry it alike.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))
private val DEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(DEPLOYMENTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Keys map to builder properties by descriptor index. Unknown keys are skipped, and a missing key
 * leaves its property unset.
 */
internal fun deserializeCreateDaemonOperationBody(builder: CreateDaemonResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so a number such as 1700000000.5 is
                // taken as seconds since the epoch rather than as a formatted date string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = deserializeString()
                DEPLOYMENTARN_DESCRIPTOR.index -> builder.deploymentArn = deserializeString()
                // The status arrives as a raw string and is mapped by DaemonStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DaemonStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
