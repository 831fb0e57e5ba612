/*
 * Takes service web in cluster shop through create, mixed describe, two updates, continuing one
 * deployment, stopping another and deletion. Each update adds a deployment, continue completes it,
 * and stopping the newest one rolls the service back to the one before. Deployment ARNs are
 * rebuilt from the service ARN with arnOf. describe reads the service back between steps, so its
 * assertions depend on every call before it.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest
import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteServiceRequest
import aws.sdk.kotlin.services.ecs.model.Deployment
import aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest
import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.sdk.kotlin.services.ecs.model.Service
import aws.sdk.kotlin.services.ecs.model.ServiceDeploymentNotFoundException
import aws.sdk.kotlin.services.ecs.model.ServiceNotFoundException
import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest
import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServicesTest : StandInTest() {
    /** The service-deployment ARN the stand-in makes from the service's ARN and the deployment's id. */
    private fun Service.arnOf(deployment: Deployment) = serviceArn!!.replace(":service/", ":service-deployment/") + "/" + deployment.id

    /**
     * Always asks cluster shop for one name, and single() fails unless exactly one service comes
     * back.
     */
    private suspend fun describe(name: String) =
        client.describeServices(DescribeServicesRequest { cluster = "shop"; services = listOf(name) }).services!!.single()

    @Test
    fun `services are created, described, updated, redeployed and deleted`() = runBlocking<Unit> {
        val created = client.createService(CreateServiceRequest { cluster = "shop"; serviceName = "web"; taskDefinition = "web:1"; desiredCount = 2 }).service!!
        assertTrue(created.serviceArn!!.endsWith(":service/shop/web"))
        // The running count already equals the desired count of 2 in the create answer.
        assertEquals(listOf("ACTIVE", "2/2"), listOf(created.status, "${created.runningCount}/${created.desiredCount}"))
        assertEquals(listOf(created.taskDefinition), created.deployments!!.map { it.taskDefinition })

        val described = client.describeServices(DescribeServicesRequest { cluster = "shop"; services = listOf(created.serviceArn!!, "ghost") })
        assertEquals(listOf("web"), described.services!!.map { it.serviceName })
        // The service ARN is returned, and ghost is reported as MISSING under an ARN ending in
        // ghost.
        assertEquals(listOf("MISSING" to "ghost"), described.failures!!.map { it.reason to it.arn!!.substringAfterLast('/') })

        val updated = client.updateService(UpdateServiceRequest { cluster = "shop"; service = "web"; taskDefinition = "web:2"; desiredCount = 3 }).service!!
        // Running follows the new desired count of 3 at once.
        assertEquals(3, updated.runningCount)
        // The old deployment stays ACTIVE, and the new one is appended as PRIMARY.
        assertEquals(listOf("ACTIVE", "PRIMARY"), updated.deployments!!.map { it.status })
        val second = updated.deployments!!.last()
        assertTrue(second.taskDefinition!!.endsWith("web:2"))
        val continued = client.continueServiceDeployment(ContinueServiceDeploymentRequest { serviceDeploymentArn = updated.arnOf(second) })
        assertEquals(updated.arnOf(second), continued.serviceDeploymentArn)
        // After continue, only the second deployment is left, with rolloutState COMPLETED.
        assertEquals(listOf(second.id to "COMPLETED"), describe("web").deployments!!.map { it.id to it.rolloutState?.value })

        // This update sends no desiredCount and adds a third deployment.
        val third = client.updateService(UpdateServiceRequest { cluster = "shop"; service = "web"; taskDefinition = "web:3" }).service!!
        val stopped = client.stopServiceDeployment(StopServiceDeploymentRequest { serviceDeploymentArn = third.arnOf(third.deployments!!.last()) })
        assertEquals(third.arnOf(third.deployments!!.last()), stopped.serviceDeploymentArn)
        val rolledBack = describe("web")
        // Stopping the newest deployment removes it and leaves the second one, including its task
        // definition.
        assertEquals(listOf(second.id), rolledBack.deployments!!.map { it.id })
        assertEquals(second.taskDefinition, rolledBack.taskDefinition)
        // The stopped deployment can no longer be continued.
        assertThrows<ServiceDeploymentNotFoundException> {
            runBlocking { client.continueServiceDeployment(ContinueServiceDeploymentRequest { serviceDeploymentArn = stopped.serviceDeploymentArn }) }
        }

        // Without force, the delete is refused with InvalidParameterException. The forced delete
        // below goes through.
        assertThrows<InvalidParameterException> { runBlocking { client.deleteService(DeleteServiceRequest { cluster = "shop"; service = "web" }) } }
        val deleted = client.deleteService(DeleteServiceRequest { cluster = "shop"; service = "web"; force = true }).service!!
        assertEquals("INACTIVE", deleted.status)
        // The deleted service is still described, now INACTIVE.
        assertEquals("INACTIVE", describe("web").status)

        val error = assertThrows<ServiceNotFoundException> {
            runBlocking { client.updateService(UpdateServiceRequest { cluster = "shop"; service = "ghost"; desiredCount = 1 }) }
        }
        // The message names the service as given in the request.
        assertEquals("Service not found: ghost", error.message)
    }
}
