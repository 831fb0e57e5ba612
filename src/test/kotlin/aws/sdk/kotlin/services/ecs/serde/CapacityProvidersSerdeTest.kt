/*
 * Tests the CreateCapacityProvider serializer and the DescribeCapacityProviders reader directly.
 * The serializer case shows which members are written; the reader case shows how an unknown enum
 * value and a missing required member are read.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus
import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CapacityProvidersSerdeTest {
    @Test
    fun `a create body always writes the group ARN and leaves null members out`() {
        // The nested autoScalingGroupProvider is built with its own builder block inside the
        // request builder.
        val request = CreateCapacityProviderRequest { name = "p"; autoScalingGroupProvider { autoScalingGroupArn = "g" } }
        val body = serializeCreateCapacityProviderOperationBody(ExecutionContext(), request)
        // The exact string also fixes member order: autoScalingGroupProvider comes before name.
        assertEquals("""{"autoScalingGroupProvider":{"autoScalingGroupArn":"g"},"name":"p"}""", body.decodeToString())
    }

    @Test
    fun `a provider answer keeps an unknown status and reads a missing group ARN as empty`() {
        val builder = DescribeCapacityProvidersResponse.Builder()
        // RETIRING is not a known status, and the group provider has no autoScalingGroupArn at
        // all.
        val answer = """{"capacityProviders":[{"name":"p","status":"RETIRING","autoScalingGroupProvider":{"managedScaling":{"targetCapacity":5}}}]}"""
        deserializeDescribeCapacityProvidersOperationBody(builder, answer.toByteArray())
        val provider = builder.build().capacityProviders!!.single()
        // An unknown status is kept as SdkUnknown holding the raw string.
        assertEquals(CapacityProviderStatus.SdkUnknown("RETIRING"), provider.status)
        // The missing ARN reads as an empty string, not null.
        assertEquals("", provider.autoScalingGroupProvider?.autoScalingGroupArn)
        assertEquals(5, provider.autoScalingGroupProvider?.managedScaling?.targetCapacity)
    }
}
