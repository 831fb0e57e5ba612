/*
 * Checks the JSON bodies written for CreateService and UpdateService, and the reader for the
 * DescribeServices answer. The serializer tests compare exact strings, so the member order
 * (alphabetical in these bodies), the lack of spaces and which members are left out are all fixed
 * by the expected text. The reader test first feeds an answer holding an unknown enum value, an
 * unknown member and a null list entry. It then feeds a second answer whose only service is null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProviderKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServicesSerdeTest {
    @Test
    fun `a create-service body carries the caller's client token, else one from the context's provider`() {
        // The provider always answers token-1, so a body built without a clientToken has a known
        // value to compare.
        val context = ExecutionContext().apply { attributes[IdempotencyTokenProviderKey] = IdempotencyTokenProvider { "token-1" } }
        val generated = serializeCreateServiceOperationBody(context, CreateServiceRequest { serviceName = "web" })
        assertEquals("""{"clientToken":"token-1","serviceName":"web"}""", generated.decodeToString())
        // A token set on the request wins over the provider. Since serviceName is null here, the
        // body holds only the token.
        val given = serializeCreateServiceOperationBody(context, CreateServiceRequest { clientToken = "mine" })
        assertEquals("""{"clientToken":"mine"}""", given.decodeToString())
    }

    @Test
    fun `an update-service body writes a zero count and a false flag but leaves null members out`() {
        // 0 and false are written like any other value; only null members, which here are all the
        // other members of the request, are left out.
        val body = serializeUpdateServiceOperationBody(ExecutionContext(), UpdateServiceRequest { service = "web"; desiredCount = 0; forceNewDeployment = false })
        assertEquals("""{"desiredCount":0,"forceNewDeployment":false,"service":"web"}""", body.decodeToString())
    }

    @Test
    fun `a service answer skips unknown members, keeps unknown enum values and drops null deployments, but a null service fails it`() {
        val builder = DescribeServicesResponse.Builder()
        // SPACE is no LaunchType value, newMember holds a nested object and array that must be
        // skipped whole, and the first deployment entry is null.
        deserializeDescribeServicesOperationBody(builder, """{"services":[{"serviceName":"web","launchType":"SPACE","newMember":{"a":[1]},
            "deployments":[null,{"id":"d1","rolloutState":"PAUSED","createdAt":1700000000.5}]}],"failures":[]}""".toByteArray())
        val service = builder.build().services!!.single()
        // An unknown enum value is kept as SdkUnknown holding the sent string instead of failing
        // the read.
        assertEquals(LaunchType.SdkUnknown("SPACE"), service.launchType)
        // single() proves the null deployment was dropped: of the two entries only d1 remains.
        val deployment = service.deployments!!.single()
        // 1700000000.5 keeps its half second through the timestamp and prints back as
        // 1700000000.5.
        assertEquals(listOf("d1", "PAUSED", "1700000000.5"), listOf(deployment.id, deployment.rolloutState?.value, deployment.createdAt?.toEpochSecondsString()))

        // A null in services, unlike one in deployments, fails the whole read with
        // DeserializationException.
        assertThrows<DeserializationException> { deserializeDescribeServicesOperationBody(DescribeServicesResponse.Builder(), """{"services":[null]}""".toByteArray()) }
    }
}
