/*
 * Tests the PutAttributes and ListAttributes JSON serializers and the PutAttributes reader and
 * error mapping directly, without a server. Requests are checked as exact JSON strings, so member
 * order and omitted members both count. The reader is fed extra, null and malformed input to show
 * what it skips and what it rejects.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ListAttributesRequest
import aws.sdk.kotlin.services.ecs.model.PutAttributesRequest
import aws.sdk.kotlin.services.ecs.model.PutAttributesResponse
import aws.sdk.kotlin.services.ecs.model.TargetNotFoundException
import aws.sdk.kotlin.services.ecs.model.TargetType
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AttributesSerdeTest {
    @Test
    fun `request bodies leave null members out and send the target type as its value`() {
        // The attribute sets no value and no targetType, so only name and targetId are written.
        val put = serializePutAttributesOperationBody(ExecutionContext(), PutAttributesRequest { attributes = listOf(Attribute { name = "gpu"; targetId = "i-1" }) })
        assertEquals("""{"attributes":[{"name":"gpu","targetId":"i-1"}]}""", put.decodeToString())
        // An enum made with fromValue is written as its raw string.
        val list = serializeListAttributesOperationBody(ExecutionContext(), ListAttributesRequest { targetType = TargetType.fromValue("container-instance") })
        assertEquals("""{"targetType":"container-instance"}""", list.decodeToString())
    }

    @Test
    fun `an attribute answer skips unknown and null members but rejects a null element`() {
        val builder = PutAttributesResponse.Builder()
        // Unknown members are skipped, including nested objects such as "extra" and the top-level
        // "more", and a JSON null value is read as an absent member.
        deserializePutAttributesOperationBody(builder, """{"attributes":[{"name":"gpu","extra":{"a":[1]},"value":null}],"more":1}""".toByteArray())
        assertEquals(listOf(Attribute { name = "gpu" }), builder.build().attributes)
        // A null element inside the attributes list is not skipped but fails the whole read.
        assertThrows<DeserializationException> { deserializePutAttributesOperationBody(builder, """{"attributes":[null]}""".toByteArray()) }

        // The error code maps to the matching modelled exception.
        val (call, body) = errorCall("""{"__type":"TargetNotFoundException","message":"no i-9"}""")
        val error = assertThrows<TargetNotFoundException> { PutAttributesOperationDeserializer().deserialize(ExecutionContext(), call, body) }
        assertEquals("no i-9", error.message)
    }
}
