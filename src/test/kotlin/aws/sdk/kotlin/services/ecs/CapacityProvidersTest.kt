/*
 * Runs a capacity provider through create, describe, a duplicate create and delete. A second
 * provider uses the managed-instances form, so describe is seen returning both kinds. The include
 * list decides whether tags come back, and names that match nothing are reported under failures
 * instead of failing the call. The calls share one store, so the order of creation decides the
 * order of the lists.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider
import aws.sdk.kotlin.services.ecs.model.CapacityProviderField
import aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus
import aws.sdk.kotlin.services.ecs.model.ClientException
import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderRequest
import aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest
import aws.sdk.kotlin.services.ecs.model.ManagedScaling
import aws.sdk.kotlin.services.ecs.model.ManagedScalingStatus
import aws.sdk.kotlin.services.ecs.model.Tag
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CapacityProvidersTest : StandInTest() {
    @Test
    fun `capacity providers are created, described and deleted`() = runBlocking<Unit> {
        val group = AutoScalingGroupProvider {
            autoScalingGroupArn = "arn:aws:autoscaling:local:000000000000:autoScalingGroup:g:autoScalingGroupName/web"
            managedScaling = ManagedScaling { status = ManagedScalingStatus.fromValue("ENABLED"); targetCapacity = 80 }
        }
        val team = Tag { key = "team"; value = "web" }
        // The answer's capacityProvider is nullable, and !! makes the test fail here if it is
        // missing.
        val web = client.createCapacityProvider(CreateCapacityProviderRequest { name = "web"; autoScalingGroupProvider = group; tags = listOf(team) }).capacityProvider!!
        // The ARN is built from the name, so it ends in capacity-provider/web.
        assertTrue(web.capacityProviderArn!!.endsWith(":capacity-provider/web"))
        assertEquals(CapacityProviderStatus.fromValue("ACTIVE"), web.status)
        assertEquals(group, web.autoScalingGroupProvider)
        assertEquals(listOf(team), web.tags)
        val role = "arn:aws:iam::000000000000:role/infra"
        // This one has no auto scaling group. It names a cluster and sets its role through the
        // managedInstancesProvider builder block.
        client.createCapacityProvider(CreateCapacityProviderRequest { name = "batch"; cluster = "default"; managedInstancesProvider { infrastructureRoleArn = role } })

        val tags = listOf(CapacityProviderField.fromValue("TAGS"))
        // One name exists and one does not. The call still succeeds: web is returned and gone is
        // reported as a failure.
        val named = client.describeCapacityProviders(DescribeCapacityProvidersRequest { capacityProviders = listOf("web", "gone"); include = tags })
        // Because TAGS is included, the described web equals the created one, tags and all.
        assertEquals(listOf(web), named.capacityProviders)
        assertEquals(listOf("MISSING"), named.failures?.map { it.reason })
        // The failure's ARN is built from the unknown name just as a real one would be.
        assertTrue(named.failures!!.single().arn!!.endsWith(":capacity-provider/gone"))
        // With no names, every provider is returned in creation order. With no include, tags come
        // back null, as the next lines check.
        val all = client.describeCapacityProviders(DescribeCapacityProvidersRequest {}).capacityProviders.orEmpty()
        assertEquals(listOf("web", "batch"), all.map { it.name })
        assertEquals(listOf(null, null), all.map { it.tags })
        assertEquals("default", all[1].cluster)
        assertEquals(role, all[1].managedInstancesProvider?.infrastructureRoleArn)

        // Creating a second provider named web is refused with ClientException.
        val error = assertThrows<ClientException> {
            runBlocking { client.createCapacityProvider(CreateCapacityProviderRequest { name = "web" }) }
        }
        assertEquals("Capacity provider web already exists", error.message)

        // Deleting by ARN returns the provider marked INACTIVE, and afterward only batch is
        // described.
        val deleted = client.deleteCapacityProvider(DeleteCapacityProviderRequest { capacityProvider = web.capacityProviderArn }).capacityProvider
        assertEquals(CapacityProviderStatus.fromValue("INACTIVE"), deleted?.status)
        assertEquals(listOf("batch"), client.describeCapacityProviders(DescribeCapacityProvidersRequest {}).capacityProviders?.map { it.name })
    }
}
