/*
 * Handles the response side of RegisterDaemonTaskDefinition.
 * throwRegisterDaemonTaskDefinitionError maps a failed call's error code to a typed ECS exception
 * and always throws. deserializeRegisterDaemonTaskDefinitionOperationBody copies the one known
 * key, daemonTaskDefinitionArn, from a success body into a builder supplied by the caller. The
 * JvmName annotation sets the JVM class name for these top-level functions.
 */
@file:JvmName("RegisterDaemonTaskDefinitionOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionResponse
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

internal fun throwRegisterDaemonTaskDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy of the call with the payload attached is what the typed deserializers and the
    // metadata receive. The error parser itself reads the original headers and the raw payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error body becomes an EcsException with the parse error as its cause
    // and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only four codes map to typed exceptions here. Every other code, ClusterNotFoundException
    // included, yields a plain EcsException with the service's message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached before the throw, both for typed exceptions and for the fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val DAEMONTASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonTaskDefinitionArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONTASKDEFINITIONARN_DESCRIPTOR)
}

/**
 * The caller creates the builder and builds it afterwards. This function only sets
 * daemonTaskDefinitionArn, and only when the key is present.
 */
internal fun deserializeRegisterDaemonTaskDefinitionOperationBody(builder: RegisterDaemonTaskDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped whole. The loop stops when findNextFieldIndex returns null
            // at the end of the object.
            when (findNextFieldIndex()) {
                DAEMONTASKDEFINITIONARN_DESCRIPTOR.index -> builder.daemonTaskDefinitionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
