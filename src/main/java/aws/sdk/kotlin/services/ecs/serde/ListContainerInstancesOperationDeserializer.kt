/*
 * Turns the HTTP response of the ListContainerInstances call into either a
 * ListContainerInstancesResponse or a thrown exception. The deserializer class checks the status
 * first. On failure it hands the call to throwListContainerInstancesError, which parses the error
 * code and message and maps the code to a specific exception type. On success it feeds the payload
 * to deserializeListContainerInstancesOperationBody, which fills a response builder field by field
 * using the file-private descriptors, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListContainerInstancesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListContainerInstancesOperationDeserializer : HttpDeserializer.NonStreaming<ListContainerInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListContainerInstancesResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // throwListContainerInstancesError returns Nothing, so the compiler knows the code
            // below runs only for success statuses.
            throwListContainerInstancesError(context, call, payload)
        }

        val builder = ListContainerInstancesResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeListContainerInstancesOperationBody(builder, it)
        }

        // correctErrors runs on every success path, including the one with no payload, before
        // build turns the builder into the response.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListContainerInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read into payload. withPayload gives a response whose body
    // yields them again, and the copied call carries it, so the specific exception deserializers
    // can read the body too.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the original exception becomes the cause of a
        // generic EcsException. Its metadata is set with null error details, since none were
        // obtained.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched as an exact string. For example, a code of ClusterNotFoundException
    // builds that specific exception from the body, while any code not listed here yields a plain
    // EcsException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val CONTAINERINSTANCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstanceArns"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERINSTANCEARNS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListContainerInstancesOperationBody(builder: ListContainerInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null array element aborts the whole response with DeserializationException.
                // For example, ["a", null] fails at the second element instead of skipping it,
                // while ["a","b"] yields a list of two ARNs.
                CONTAINERINSTANCEARNS_DESCRIPTOR.index -> builder.containerInstanceArns = deserializer.deserializeList(CONTAINERINSTANCEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'containerInstanceArns'.") }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
