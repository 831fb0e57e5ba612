/*
 * Follows clusters from the single one present at start through a settings update and several
 * deletes. Deletion is refused while the cluster still holds a service or a running task, and it
 * succeeds once the task is stopped. Clusters named only in createService or startTask calls show
 * up in listClusters afterward. A deleted cluster is then not found by name.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.ClusterContainsServicesException
import aws.sdk.kotlin.services.ecs.model.ClusterContainsTasksException
import aws.sdk.kotlin.services.ecs.model.ClusterNotFoundException
import aws.sdk.kotlin.services.ecs.model.ClusterSetting
import aws.sdk.kotlin.services.ecs.model.ClusterSettingName
import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteClusterRequest
import aws.sdk.kotlin.services.ecs.model.ListClustersRequest
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClustersTest : StandInTest() {
    @Test
    fun `a cluster is listed, gets settings and is deleted`() = runBlocking<Unit> {
        // single() fails unless exactly one cluster, default, exists before any call.
        val arn = client.listClusters(ListClustersRequest {}).clusterArns.orEmpty().single()
        assertTrue(arn.endsWith(":cluster/default"), arn)

        val insights = ClusterSetting { name = ClusterSettingName.fromValue("containerInsights"); value = "enhanced" }
        // The answer carries the updated cluster, with the same ARN and the new settings.
        val updated = client.updateClusterSettings(UpdateClusterSettingsRequest { cluster = "default"; settings = listOf(insights) }).cluster
        assertEquals(arn, updated?.clusterArn)
        assertEquals(listOf(insights), updated?.settings)

        // A cluster that still holds a service or a running task is not deleted.
        client.createService(CreateServiceRequest { cluster = "web"; serviceName = "shop"; taskDefinition = "shop:1" })
        assertThrows<ClusterContainsServicesException> { runBlocking { client.deleteCluster(DeleteClusterRequest { cluster = "web" }) } }
        // The task ARN is kept so the task can be stopped, which frees batch for deletion.
        val task = client.startTask(StartTaskRequest { cluster = "batch"; taskDefinition = "job:1" }).tasks!!.single().taskArn
        assertThrows<ClusterContainsTasksException> { runBlocking { client.deleteCluster(DeleteClusterRequest { cluster = "batch" }) } }
        // this.task is needed because task is also the local val holding the ARN.
        client.stopTask(StopTaskRequest { cluster = "batch"; this.task = task })
        // With its only task stopped, batch can be deleted, and the answer shows it INACTIVE.
        assertEquals("INACTIVE", client.deleteCluster(DeleteClusterRequest { cluster = "batch" }).cluster?.status)

        // Deleting by ARN works like deleting by name, and the answer still carries the settings
        // put earlier.
        val deleted = client.deleteCluster(DeleteClusterRequest { cluster = arn }).cluster
        assertEquals("INACTIVE", deleted?.status)
        assertEquals(listOf(insights), deleted?.settings)
        // web was never created directly, yet it is the only cluster left: its service was never
        // removed, while default and batch were deleted.
        assertEquals(listOf("web"), client.listClusters(ListClustersRequest {}).clusterArns?.map { it.substringAfterLast('/') })

        // Once deleted, default is not found, even for an update by name.
        val error = assertThrows<ClusterNotFoundException> {
            runBlocking { client.updateClusterSettings(UpdateClusterSettingsRequest { cluster = "default"; settings = listOf(insights) }) }
        }
        assertEquals("Cluster not found: default", error.message)
    }
}
