/*
 * Turns the HTTP reply of the stop-service-deployment call into a response object or a thrown
 * exception. `deserialize` checks the status first and sends failures to
 * `throwStopServiceDeploymentError`. A success has its JSON body read into a builder through a
 * field-index loop, then passes through `correctErrors` and `build`. The file-level descriptors
 * map the one known JSON key to the index that the loop matches on.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse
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

class StopServiceDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<StopServiceDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopServiceDeploymentResponse {
        val response = call.response
        // The error function returns `Nothing`, so a failed status ends here and the builder is
        // never created.
        if (!response.status.isSuccess()) {
            throwStopServiceDeploymentError(context, call, payload)
        }
        
        val builder = StopServiceDeploymentResponse.Builder()
        // With a null body the builder stays empty, but `correctErrors` still runs before `build`.
        if (payload != null) {
            deserializeStopServiceDeploymentOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        
        return builder.build()
    }
}

private val SERVICEDEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceDeploymentArn"))
/**
 * The object descriptor assigns `SERVICEDEPLOYMENTARN_DESCRIPTOR` the index that
 * `findNextFieldIndex` reports for the key `serviceDeploymentArn`.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICEDEPLOYMENTARN_DESCRIPTOR)
}

internal fun throwStopServiceDeploymentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is attached to a copied call, so each error deserializer can read the payload
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Lambdas defer construction, so only the deserializer that matches the code is created.
    val errors = mapOf(
        "AccessDeniedException" to { AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ServiceDeploymentNotFoundException" to { ServiceDeploymentNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ClientException" to { ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ServerException" to { ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "UnsupportedFeatureException" to { UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ConflictException" to { ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "InvalidParameterException" to { InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) }
    )
    val errorBuilder = errors[errorDetails.code]
    // An unknown or absent code, such as a hypothetical `FooError`, falls back to `EcsException`
    // carrying the parsed message.
    val exception = errorBuilder?.invoke() ?: EcsException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStopServiceDeploymentOperationBody(builder: StopServiceDeploymentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when no field is left, and unknown keys are skipped rather than rejected.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SERVICEDEPLOYMENTARN_DESCRIPTOR.index -> builder.serviceDeploymentArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
