/*
 * Turns the HTTP response of the ECS ExecuteCommand call into either an ExecuteCommandResponse or
 * a thrown exception. Both paths receive the same already-read payload bytes. On success, the
 * deserializer class fills a response builder through a JSON field loop over the body. On a
 * non-success status, throwExecuteCommandError reads the error code, hands the call to the
 * exception deserializer chosen for that code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse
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


internal class ExecuteCommandOperationDeserializer : HttpDeserializer.NonStreaming<ExecuteCommandResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExecuteCommandResponse {
        // throwExecuteCommandError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwExecuteCommandError(context, call, payload)

        val builder = ExecuteCommandResponse.Builder()
        // A null payload skips body parsing and leaves every builder field at its default before
        // build.
        payload?.let { deserializeExecuteCommandOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwExecuteCommandError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload, so the same bytes can be parsed for the error code and
    // then handed again to the specific exception deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each exception deserializer below reads the
    // same payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic EcsException wrapping the cause is
    // thrown instead, with metadata set from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // The code must match exactly; for example "ClientException" picks
    // ClientExceptionDeserializer, while any unlisted code falls back to a plain EcsException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TargetNotConnectedException" -> TargetNotConnectedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> EcsException(errorDetails.message)
    }

    // Include error metadata
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object body; the descriptors are rebuilt on every call and map
 * each JSON key to a builder property.
 */
internal fun deserializeExecuteCommandOperationBody(builder: ExecuteCommandResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CONTAINERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerArn"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))

    // The descriptors are registered in this order, and the indices matched in the loop below are
    // assigned to them here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CONTAINERARN_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
        field(INTERACTIVE_DESCRIPTOR)
        field(SESSION_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the descriptor whose name matches the next
            // key, null once the object ends, and another value for unknown keys, which skipValue
            // discards so that extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONTAINERARN_DESCRIPTOR.index -> builder.containerArn = deserializeString()
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                INTERACTIVE_DESCRIPTOR.index -> builder.interactive = deserializeBoolean()
                // The nested session object is read by its own function on the same deserializer,
                // which keeps the reader positioned for the following keys.
                SESSION_DESCRIPTOR.index -> builder.session = deserializeSessionDocument(deserializer)
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
