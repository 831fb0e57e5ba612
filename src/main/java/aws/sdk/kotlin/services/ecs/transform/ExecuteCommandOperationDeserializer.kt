package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwExecuteCommandError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory so the same bytes can be parsed for the error code and
    // then handed again to the specific exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a JSON error still surfaces as EcsException, with
        // metadata taken from the response and no error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes not listed fall back to a generic EcsException carrying the parsed message, so an
    // unknown service error never escapes untyped.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "TargetNotConnectedException" -> TargetNotConnectedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> EcsException(errorDetails.message)
    }

    // Include error metadata
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeExecuteCommandOperationBody(builder: ExecuteCommandResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    val CONTAINERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerArn"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("session"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CONTAINERARN_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
        field(INTERACTIVE_DESCRIPTOR)
        field(SESSION_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }

    // The loop ends when no further field is found; unknown fields are skipped, so new service
    // fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONTAINERARN_DESCRIPTOR.index -> builder.containerArn = deserializeString()
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                INTERACTIVE_DESCRIPTOR.index -> builder.interactive = deserializeBoolean()
                // The nested session object is parsed by its own deserializer from the shared
                // reader, continuing at the current position.
                SESSION_DESCRIPTOR.index -> builder.session = deserializeSessionDocument(deserializer)
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
