/*
 * Creates a service on the local ECS server and takes two task sets through create, describe,
 * primary promotion and deletion. The describe helper reads the sets of service "api" between
 * steps, so later assertions depend on what earlier calls left behind. The last step checks that a
 * set that is already deleted cannot be deleted again.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest
import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest
import aws.sdk.kotlin.services.ecs.model.Scale
import aws.sdk.kotlin.services.ecs.model.ScaleUnit
import aws.sdk.kotlin.services.ecs.model.TaskSetNotFoundException
import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TaskSetsTest : StandInTest() {
    /**
     * Passing no names sends taskSets as null rather than an empty list, and the test expects that
     * to return every set of the service.
     */
    private suspend fun describe(vararg named: String) =
        client.describeTaskSets(DescribeTaskSetsRequest { service = "api"; taskSets = named.toList().ifEmpty { null } })

    @Test
    fun `task sets are created, described, made primary and deleted`() = runBlocking<Unit> {
        // desiredCount 4 is the base that each task set's computedDesiredCount is derived from.
        val api = client.createService(CreateServiceRequest { serviceName = "api"; taskDefinition = "api:1"; desiredCount = 4 }).service!!
        // Blue names the service by name and sets no scale, so its computed count is expected to
        // be the full 4.
        val blue = client.createTaskSet(CreateTaskSetRequest { service = "api"; taskDefinition = "api:1"; externalId = "blue" }).taskSet!!
        // Green names the service by its ARN instead, and its 50 percent scale of 4 tasks gives a
        // computed count of 2.
        val green = client.createTaskSet(CreateTaskSetRequest {
            service = api.serviceArn; taskDefinition = "api:2"; scale = Scale { unit = ScaleUnit.Percent; value = 50.0 }
        }).taskSet!!
        assertEquals(listOf("ACTIVE", "blue", "4"), listOf(blue.status, blue.externalId, "${blue.computedDesiredCount}"))
        // Both ways of naming the service resolve to the same service, so green reports the
        // service's own serviceArn and clusterArn.
        assertEquals(listOf(api.serviceArn, api.clusterArn, "2"), listOf(green.serviceArn, green.clusterArn, "${green.computedDesiredCount}"))
        assertEquals(ScaleUnit.Percent, green.scale?.unit)

        // With no names given, the sets come back in creation order.
        assertEquals(listOf(blue.id, green.id), describe().taskSets!!.map { it.id })
        // A real ARN mixed with an unknown id gives one found set plus one MISSING failure.
        val named = describe(green.taskSetArn!!, "ecs-svc-none")
        assertEquals(listOf(green.id), named.taskSets!!.map { it.id })
        assertEquals(listOf("MISSING"), named.failures!!.map { it.reason })

        // The primary set is named by its bare id here, where the delete below uses an ARN.
        val primary = client.updateServicePrimaryTaskSet(UpdateServicePrimaryTaskSetRequest { service = "api"; primaryTaskSet = green.id })
        assertEquals("PRIMARY", primary.taskSet?.status)
        // Promoting green leaves blue ACTIVE and keeps the creation order in the listing.
        assertEquals(listOf("ACTIVE", "PRIMARY"), describe().taskSets!!.map { it.status })

        // The deleted set is answered as DRAINING and then disappears from the describe listing.
        val deleted = client.deleteTaskSet(DeleteTaskSetRequest { service = "api"; taskSet = blue.taskSetArn }).taskSet!!
        assertEquals(blue.id to "DRAINING", deleted.id to deleted.status)
        assertEquals(listOf(green.id), describe().taskSets!!.map { it.id })

        // The second delete names blue by id and is expected to raise TaskSetNotFoundException,
        // whose message quotes that id.
        val error = assertThrows<TaskSetNotFoundException> {
            runBlocking { client.deleteTaskSet(DeleteTaskSetRequest { service = "api"; taskSet = blue.id }) }
        }
        assertEquals("Task set not found: ${blue.id}", error.message)
    }
}
