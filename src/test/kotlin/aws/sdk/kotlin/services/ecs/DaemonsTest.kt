/*
 * Registers daemon task definitions in two families, creates a daemon from the newest agent
 * revision, then follows its deployments and its deletion. Revisions count up within a family, and
 * a bare family name resolves to its latest revision. Unknown deployment ARNs are reported as
 * failures rather than errors. An unknown daemon ARN, however, raises DaemonNotFoundException. The
 * register helper returns each ARN so later calls can refer to it.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus
import aws.sdk.kotlin.services.ecs.model.DaemonNotFoundException
import aws.sdk.kotlin.services.ecs.model.DaemonStatus
import aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DaemonsTest : StandInTest() {
    /**
     * Blocks on the call so it can be used outside a coroutine. Each definition gets CPU 256 and
     * one container named agent that uses the given image with CPU 128.
     */
    private fun register(family: String, image: String) = runBlocking {
        client.registerDaemonTaskDefinition(RegisterDaemonTaskDefinitionRequest {
            this.family = family
            cpu = "256"
            containerDefinitions = listOf(DaemonContainerDefinition { name = "agent"; this.image = image; cpu = 128 })
        }).daemonTaskDefinitionArn!!
    }

    @Test
    fun `daemon task definitions, daemons and their deployments`() = runBlocking<Unit> {
        register("agent", "agent:1")
        // This is the second registration in the agent family, so its revision is 2.
        val agent2 = register("agent", "agent:2")
        register("logger", "logger:1")
        // Describing by the bare family name returns the latest revision, agent2.
        val described = client.describeDaemonTaskDefinition(DescribeDaemonTaskDefinitionRequest { daemonTaskDefinition = "agent" }).daemonTaskDefinition!!
        assertEquals(listOf(agent2, 2, "ACTIVE", "256", "agent:2", 128), listOf(described.daemonTaskDefinitionArn, described.revision, described.status?.value, described.cpu, described.containerDefinitions?.single()?.image, described.containerDefinitions?.single()?.cpu))
        // The familyPrefix agent excludes logger. The two revisions come back in order.
        val agents = client.listDaemonTaskDefinitions(ListDaemonTaskDefinitionsRequest { familyPrefix = "agent" }).daemonTaskDefinitions.orEmpty()
        // The revision 1 ARN is derived from agent2 by replacing its final character, the revision
        // digit, with 1.
        assertEquals(listOf(agent2.dropLast(1) + "1", agent2), agents.map { it.arn })

        val created = client.createDaemon(CreateDaemonRequest {
            // The cluster is given by its short name, and the stored clusterArn ends in /edge, as
            // checked below.
            daemonName = "monitor"; clusterArn = "edge"; daemonTaskDefinitionArn = agent2
            deploymentConfiguration = DaemonDeploymentConfiguration { bakeTimeInMinutes = 5 }
        })
        assertEquals(DaemonStatus.Active, created.status)
        val daemon = client.describeDaemon(DescribeDaemonRequest { daemonArn = created.daemonArn }).daemon!!
        // The described daemon points at the same deployment that create returned.
        assertEquals(listOf(DaemonStatus.Active, created.deploymentArn), listOf(daemon.status, daemon.deploymentArn))
        assertEquals(true, daemon.clusterArn!!.endsWith("/edge"))
        assertEquals(listOf(created.daemonArn), client.listDaemons(ListDaemonsRequest { clusterArn = daemon.clusterArn }).daemonSummariesList?.map { it.daemonArn })

        // The daemon's single deployment is already SUCCESSFUL when listed.
        val listed = client.listDaemonDeployments(ListDaemonDeploymentsRequest { daemonArn = created.daemonArn }).daemonDeployments.orEmpty()
        assertEquals(listOf(created.deploymentArn to DaemonDeploymentStatus.Successful), listed.map { it.daemonDeploymentArn to it.status })
        // This ARN has the same form as the real one but names no deployment.
        val unknown = created.deploymentArn!!.dropLast(1) + "9"
        val deployments = client.describeDaemonDeployments(DescribeDaemonDeploymentsRequest { daemonDeploymentArns = listOf(created.deploymentArn!!, unknown) })
        // The deployment keeps the bake time of 5 minutes given at create.
        assertEquals(5, deployments.daemonDeployments?.single()?.deploymentConfiguration?.bakeTimeInMinutes)
        assertEquals(listOf(unknown to "MISSING"), deployments.failures?.map { it.arn to it.reason })

        // Delete answers DeleteInProgress, and the daemon stays describable with that status.
        val deleted = client.deleteDaemon(DeleteDaemonRequest { daemonArn = created.daemonArn })
        assertEquals(listOf(created.daemonArn, DaemonStatus.DeleteInProgress), listOf(deleted.daemonArn, deleted.status))
        assertEquals(DaemonStatus.DeleteInProgress, client.describeDaemon(DescribeDaemonRequest { daemonArn = created.daemonArn }).daemon?.status)

        // An ARN of the same form whose name matches no daemon.
        val missing = created.daemonArn!!.replace("monitor", "absent")
        val error = assertThrows<DaemonNotFoundException> {
            runBlocking { client.describeDaemon(DescribeDaemonRequest { daemonArn = missing }) }
        }
        assertEquals("Daemon not found: $missing", error.message)
    }
}
