/*
 * Feeds two JSON error answers through DescribeServicesOperationDeserializer and checks that each
 * comes out as its modeled exception, with the sent message and the matching error type.
 * ServerException, with its code under `__type` and status 500, must be a Server fault.
 * ClusterNotFoundException, with its code under `code`, must be a Client error.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClusterNotFoundException
import aws.sdk.kotlin.services.ecs.model.ServerException
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServiceErrorsSerdeTest {
    @Test
    fun `the error type tells a server fault from a client error, whichever key carries the code`() {
        val deserializer = DescribeServicesOperationDeserializer()

        // errorCall pairs a call with the error body. Only this case sets status 500, and the test
        // does not show whether the code or the status decides the Server type.
        val (server, serverBody) = errorCall("""{"__type":"ServerException","message":"try later"}""", 500)
        val fault = assertThrows<ServerException> { deserializer.deserialize(ExecutionContext(), server, serverBody) }
        assertEquals(listOf("try later", ServiceException.ErrorType.Server), listOf(fault.message, fault.sdkErrorMetadata.errorType))

        val (client, clientBody) = errorCall("""{"code":"ClusterNotFoundException","message":"no cluster"}""")
        val missing = assertThrows<ClusterNotFoundException> { deserializer.deserialize(ExecutionContext(), client, clientBody) }
        assertEquals(listOf("no cluster", ServiceException.ErrorType.Client), listOf(missing.message, missing.sdkErrorMetadata.errorType))
    }
}
