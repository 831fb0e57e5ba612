/*
 * Reads ECS JSON error responses and the success body for task-definition deregistration. On
 * error, the payload is attached to a copy of the call, and the code and message are parsed from
 * headers and payload. A known code is then routed to its specific exception deserializer, with a
 * generic EcsException as the fallback. Every thrown exception gets error metadata. Success bodies
 * are scanned key by key, and only taskDefinition is kept.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared as a struct, so its value is read by deserializeTaskDefinitionDocument rather than as a
 * scalar.
 */
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskDefinition"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TASKDEFINITION_DESCRIPTOR)
}

internal fun throwDeregisterTaskDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload for the specific deserializers and for
    // setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) { // error deserializing error
        val e = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val errorCode = errorDetails.code

    // check the error code and deserialize a more specific error type if possible
    when (errorCode) {
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ClientException" -> {
            val ex = ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ServerException" -> {
            val ex = ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            val ex = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Only the parsed message is used, so an unlisted code such as "ThrottlingException" yields a
    // plain EcsException.
    val baseException = EcsException(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

internal fun deserializeDeregisterTaskDefinitionOperationBody(builder: DeregisterTaskDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns null once the object ends, and any unknown key is skipped rather than
            // failing the parse.
            when (findNextFieldIndex()) {
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeTaskDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
