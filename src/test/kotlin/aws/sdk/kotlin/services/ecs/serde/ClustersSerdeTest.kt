/*
 * Tests cluster serde: the DeleteCluster error mapping, the ListClusters and UpdateClusterSettings
 * request bodies, and the UpdateClusterSettings reader. The error test loops over three codes
 * against the same deserializer, and the reader test places an unknown member inside a nested
 * object to show that reading carries on after it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClusterContainsContainerInstancesException
import aws.sdk.kotlin.services.ecs.model.ClusterContainsServicesException
import aws.sdk.kotlin.services.ecs.model.ClusterContainsTasksException
import aws.sdk.kotlin.services.ecs.model.ClusterSettingName
import aws.sdk.kotlin.services.ecs.model.ListClustersRequest
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ClustersSerdeTest {
    @Test
    fun `a cluster that still holds services, tasks or container instances answers its own exception`() {
        // Maps each error code to the exception class it should produce.
        val expected = mapOf(
            "ClusterContainsServicesException" to ClusterContainsServicesException::class.java,
            "ClusterContainsTasksException" to ClusterContainsTasksException::class.java,
            "ClusterContainsContainerInstancesException" to ClusterContainsContainerInstancesException::class.java,
        )
        for ((code, type) in expected) {
            val (call, body) = errorCall("""{"__type":"$code","message":"still in use"}""")
            // The assertion expects a plain Exception so that one loop can cover all three types;
            // assertInstanceOf then checks the exact type.
            val error = assertThrows<Exception> { DeleteClusterOperationDeserializer().deserialize(ExecutionContext(), call, body) }
            assertInstanceOf(type, error)
            assertEquals("still in use", error.message)
        }
    }

    @Test
    fun `request bodies leave null members out but keep an empty settings list`() {
        // A request with nothing set is written as an empty object.
        assertEquals("{}", serializeListClustersOperationBody(ExecutionContext(), ListClustersRequest {}).decodeToString())
        // An empty settings list is not dropped like null; it is written as [].
        val update = serializeUpdateClusterSettingsOperationBody(ExecutionContext(), UpdateClusterSettingsRequest { cluster = "c"; settings = emptyList() })
        assertEquals("""{"cluster":"c","settings":[]}""", update.decodeToString())
    }

    @Test
    fun `a cluster answer reads its nested configuration in place and goes on with the next members`() {
        val builder = UpdateClusterSettingsResponse.Builder()
        // The unknown "x" array sits inside configuration, so after skipping it the reader must
        // leave the nested object and still find clusterName and settings on the cluster.
        val answer = """{"cluster":{"configuration":{"executeCommandConfiguration":{"logging":"DEFAULT"},"x":[{}]},"clusterName":"c",""" +
            """"settings":[{"name":"containerInsights","value":"enabled"}]}}"""
        deserializeUpdateClusterSettingsOperationBody(builder, answer.toByteArray())
        val cluster = builder.build().cluster!!
        // logging is an enum, so .value gives its raw string.
        assertEquals("DEFAULT", cluster.configuration?.executeCommandConfiguration?.logging?.value)
        assertEquals("c", cluster.clusterName)
        assertEquals(ClusterSettingName.fromValue("containerInsights"), cluster.settings?.single()?.name)
    }
}
