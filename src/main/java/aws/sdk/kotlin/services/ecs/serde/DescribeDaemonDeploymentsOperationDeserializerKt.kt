/*
 * Handles DescribeDaemonDeployments responses. throwDescribeDaemonDeploymentsError turns a failed
 * call into a typed exception, and deserializeDescribeDaemonDeploymentsOperationBody fills a
 * response builder from a success body. The error function reads the error code first, then hands
 * one wrapped call to a per-code exception deserializer. The body function walks the JSON object
 * once and passes each list element to a document deserializer. JvmName fixes the name of the JVM
 * class that holds these top-level functions.
 */
@file:JvmName("DescribeDaemonDeploymentsOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeployment
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws, which is why the return type is Nothing.
 */
internal fun throwDescribeDaemonDeploymentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response, so each exception deserializer below reads
    // the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, a generic EcsException carrying the cause is thrown, with
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string. Any code not listed, including a null one, becomes a
    // plain EcsException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, so typed and generic errors both carry the
    // response and the error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val DAEMONDEPLOYMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("daemonDeployments"))
private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONDEPLOYMENTS_DESCRIPTOR)
    field(FAILURES_DESCRIPTOR)
}

internal fun deserializeDescribeDaemonDeploymentsOperationBody(builder: DescribeDaemonDeploymentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns a descriptor index for each key and null at the end of the
        // object. An unknown key is skipped, not rejected, and a repeated key overwrites the list
        // read earlier.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DAEMONDEPLOYMENTS_DESCRIPTOR.index -> builder.daemonDeployments = deserializer.deserializeList(DAEMONDEPLOYMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<DaemonDeployment>()
                    while (hasNextElement()) {
                        // A JSON null inside the array fails the whole parse instead of adding a
                        // null element. For example, [{...}, null] throws on the second entry.
                        val el0 = if (nextHasValue()) { deserializeDaemonDeploymentDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'daemonDeployments'.") }
                        col0.add(el0)
                    }
                    col0
                }
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<Failure>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeFailureDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'failures'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
