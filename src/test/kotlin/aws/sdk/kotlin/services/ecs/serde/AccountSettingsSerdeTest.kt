/*
 * Checks the awsJson1_1 body serializer and error deserializer of PutAccountSetting without any
 * server. It also defines errorCall, which builds an HTTP call from a literal body and is reused
 * across this package's serde tests, with status 200 when a success answer is wanted. The error
 * cases cover a namespaced error code, an unknown code and a body that is not JSON.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.SettingName
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** An error answer with [body], as the client hands it to a deserializer. */
fun errorCall(body: String, status: Int = 400): Pair<HttpCall, ByteArray> {
    // The same bytes go into the response body and are also returned, because deserialize takes
    // the body bytes as a separate argument.
    val bytes = body.toByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(bytes))
    // The request is an empty builder; only the response matters to the deserializers.
    return HttpCall(HttpRequestBuilder().build(), response) to bytes
}

class AccountSettingsSerdeTest {
    @Test
    fun `a request body holds the members set and leaves null ones out`() {
        // Only name and value are set; any other member is null and must not appear in the JSON.
        val body = serializePutAccountSettingOperationBody(
            ExecutionContext(),
            PutAccountSettingRequest { name = SettingName.fromValue("containerInsights"); value = "enabled" },
        )
        assertEquals("""{"name":"containerInsights","value":"enabled"}""", body.decodeToString())
    }

    @Test
    fun `an error answer becomes the exception its code names`() {
        val deserializer = PutAccountSettingOperationDeserializer()

        // The error code is trimmed down to the shape name:
        // "ns.v1#InvalidParameterException:extra" drops the part up to '#' and the part from ':'
        // to give InvalidParameterException.
        val (typed, typedBody) = errorCall("""{"__type":"ns.v1#InvalidParameterException:extra","message":"bad value"}""")
        val invalid = assertThrows<InvalidParameterException> { deserializer.deserialize(ExecutionContext(), typed, typedBody) }
        assertEquals("bad value", invalid.message)
        assertEquals("InvalidParameterException", invalid.sdkErrorMetadata.errorCode)

        // An unknown code falls back to the base EcsException, and a capitalised "Message" key is
        // read as the message too.
        val (unknown, unknownBody) = errorCall("""{"__type":"SomethingNewException","Message":"new"}""")
        val generic = assertThrows<EcsException> { deserializer.deserialize(ExecutionContext(), unknown, unknownBody) }
        // Comparing the runtime class rules out any subclass of EcsException.
        assertEquals(EcsException::class, generic::class)
        assertEquals("new", generic.message)

        // A non-JSON 502 body cannot be parsed, so the deserializer raises a generic EcsException
        // with a fixed message about the protocol.
        val (broken, brokenBody) = errorCall("<html>no json</html>", 502)
        val unparsed = assertThrows<EcsException> { deserializer.deserialize(ExecutionContext(), broken, brokenBody) }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparsed.message)
    }
}
