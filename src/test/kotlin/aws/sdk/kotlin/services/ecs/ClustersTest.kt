package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.ClusterNotFoundException
import aws.sdk.kotlin.services.ecs.model.ClusterSetting
import aws.sdk.kotlin.services.ecs.model.ClusterSettingName
import aws.sdk.kotlin.services.ecs.model.DeleteClusterRequest
import aws.sdk.kotlin.services.ecs.model.ListClustersRequest
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClustersTest : StandInTest() {
    @Test
    fun `a cluster is listed, gets settings and is deleted`() = runBlocking<Unit> {
        val arn = client.listClusters(ListClustersRequest {}).clusterArns.orEmpty().single()
        assertTrue(arn.endsWith(":cluster/default"), arn)

        val insights = ClusterSetting { name = ClusterSettingName.fromValue("containerInsights"); value = "enhanced" }
        val updated = client.updateClusterSettings(UpdateClusterSettingsRequest { cluster = "default"; settings = listOf(insights) }).cluster
        assertEquals(arn, updated?.clusterArn)
        assertEquals(listOf(insights), updated?.settings)

        val deleted = client.deleteCluster(DeleteClusterRequest { cluster = arn }).cluster
        assertEquals("INACTIVE", deleted?.status)
        assertEquals(listOf(insights), deleted?.settings)
        assertEquals(emptyList<String>(), client.listClusters(ListClustersRequest {}).clusterArns)

        val error = assertThrows<ClusterNotFoundException> {
            runBlocking { client.updateClusterSettings(UpdateClusterSettingsRequest { cluster = "default"; settings = listOf(insights) }) }
        }
        assertEquals("Cluster not found: default", error.message)
    }
}
