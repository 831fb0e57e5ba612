/*
 * Turns an HTTP reply to the ECS ListDaemonDeployments call into a ListDaemonDeploymentsResponse
 * or a thrown exception. deserialize checks the status first: failures go to
 * throwListDaemonDeploymentsError, which reads the JSON error code and picks a matching exception
 * deserializer. Successes feed the payload through deserializeListDaemonDeploymentsOperationBody
 * into a response builder. The body reader walks the JSON object using the field descriptors
 * declared at the end, which are file-private and so do not clash with the same names in the
 * serializer file.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentSummary
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListDaemonDeploymentsOperationDeserializer : HttpDeserializer.NonStreaming<ListDaemonDeploymentsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListDaemonDeploymentsResponse {
        val response = call.response

        // throwListDaemonDeploymentsError returns Nothing, so nothing below runs for a non-success
        // status.
        if (!response.status.isSuccess()) {
            throwListDaemonDeploymentsError(context, call, payload)
        }

        val builder = ListDaemonDeploymentsResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListDaemonDeploymentsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListDaemonDeploymentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to a copy of the call so that the
    // exception deserializers and error metadata can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response=wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body itself cannot be parsed, this exception carries the parse failure as
        // its cause and gets null error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here fall back to a plain EcsException that keeps only the server's
    // message.
    val ex = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListDaemonDeploymentsOperationBody(builder: ListDaemonDeploymentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields a declared field's index, null once the object ends, or
            // another value for unknown keys, which skipValue discards.
            when (findNextFieldIndex()) {
                DAEMONDEPLOYMENTS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(DAEMONDEPLOYMENTS_DESCRIPTOR) {
                        val col0 = ArrayList<DaemonDeploymentSummary>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than skipped, so one
                            // null element aborts the whole response.
                            val el0 = if ( nextHasValue() ) {
                            deserializeDaemonDeploymentSummaryDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'daemonDeployments'.")
                            col0.add(el0)

                        }
                        // An empty JSON array still sets an empty list, which differs from an
                        // absent key that leaves the property unset.
                        builder.daemonDeployments = col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val DAEMONDEPLOYMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("daemonDeployments"))

/**
 * Registering both descriptors is what lets findNextFieldIndex match the "daemonDeployments" and
 * "nextToken" keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONDEPLOYMENTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
