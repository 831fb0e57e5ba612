/*
 * Runs the ECS client against the local EcsStandIn server from StandInTest and follows task
 * definition revisions through deregistration and batch deletion. Tasks are started first so that
 * the revisions exist; then api:1 is deregistered, a delete request mixes that ARN with an active
 * revision and an unknown one, and a deregister of an unknown family is expected to fail.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.ClientException
import aws.sdk.kotlin.services.ecs.model.DeleteTaskDefinitionsRequest
import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TaskDefinitionsTest : StandInTest() {
    @Test
    fun `task definitions are deregistered and deleted`() = runBlocking<Unit> {
        // Starting a task with the bare family "api" is expected to leave a revision 1 behind,
        // because the deregister of api:1 below must succeed.
        client.startTask(StartTaskRequest { taskDefinition = "api" })
        client.startTask(StartTaskRequest { taskDefinition = "api:2" })

        // The deregister answer reports the revision as INACTIVE; its full taskDefinitionArn is
        // reused as one of the delete inputs.
        val deregistered = client.deregisterTaskDefinition(DeregisterTaskDefinitionRequest { taskDefinition = "api:1" }).taskDefinition!!
        assertEquals(listOf<Any?>("api", 1, "INACTIVE"), listOf(deregistered.family, deregistered.revision, deregistered.status?.value))

        // The list mixes an ARN, a family:revision pair and an unknown name, so the server has to
        // resolve both forms.
        val deleted = client.deleteTaskDefinitions(DeleteTaskDefinitionsRequest { taskDefinitions = listOf(deregistered.taskDefinitionArn!!, "api:2", "web:1") })
        // Only the deregistered revision is deleted; it comes back as DELETE_IN_PROGRESS.
        assertEquals(listOf("api:1" to "DELETE_IN_PROGRESS"), deleted.taskDefinitions?.map { "${it.family}:${it.revision}" to it.status?.value })
        // Each failure carries a full ARN, so substringAfter(":task-definition/") shortens it to a
        // pair such as "api:2". The still-ACTIVE api:2 is refused with reason ACTIVE, and the
        // unknown web:1 with MISSING.
        assertEquals(
            listOf("api:2" to "ACTIVE", "web:1" to "MISSING"),
            deleted.failures?.map { it.arn!!.substringAfter(":task-definition/") to it.reason },
        )

        // assertThrows takes a plain lambda, so the suspend call needs its own nested runBlocking.
        val error = assertThrows<ClientException> {
            runBlocking { client.deregisterTaskDefinition(DeregisterTaskDefinitionRequest { taskDefinition = "ghost:1" }) }
        }
        assertEquals("The task definition ghost:1 does not exist", error.message)
    }
}
