/*
 * Starts tasks on the local ECS server, then describes them, opens an execute-command session on
 * one and stops it. The first started task's ARN links the steps, and the last call checks that a
 * command without a container is rejected with InvalidParameterException.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest
import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TasksTest : StandInTest() {
    @Test
    fun `tasks are started, described, reached by a command and stopped`() = runBlocking<Unit> {
        // Two container instances are given, so two tasks are expected back; tasks.orEmpty() turns
        // a null list into an empty one so that the size check fails cleanly.
        val started = client.startTask(StartTaskRequest {
            cluster = "batch"
            taskDefinition = "worker:3"
            containerInstances = listOf("ci-1", "ci-2")
        }).tasks.orEmpty()
        // Putting the tasks in a set proves that the two tasks are distinct, not one task listed
        // twice.
        assertEquals(2, started.toSet().size)
        started.forEach {
            // Task ARNs embed the cluster name, as in ":task/batch/<id>".
            assertTrue(it.taskArn!!.contains(":task/batch/"))
            assertTrue(it.clusterArn!!.endsWith(":cluster/batch"))
            assertTrue(it.taskDefinitionArn!!.endsWith(":task-definition/worker:3"))
            assertEquals("RUNNING" to "RUNNING", it.lastStatus to it.desiredStatus)
        }
        val first = started[0].taskArn!!

        // The first task is named by its short id, the part after the last '/', while "gone" names
        // no task.
        val described = client.describeTasks(DescribeTasksRequest { cluster = "batch"; tasks = listOf(first.substringAfterLast('/'), "gone") })
        assertEquals(listOf(started[0]), described.tasks)
        assertEquals(listOf("MISSING"), described.failures?.map { it.reason })
        // The failure ARN for an unknown id is still built from the cluster, ending in
        // ":task/batch/gone".
        assertTrue(described.failures!![0].arn!!.endsWith(":task/batch/gone"))
        // When every named task is missing, tasks is an empty list rather than null.
        assertEquals(emptyList<Any>(), client.describeTasks(DescribeTasksRequest { cluster = "batch"; tasks = listOf("gone") }).tasks)

        // The command is run in container "app" of the first task, with interactive set to true.
        val exec = client.executeCommand(ExecuteCommandRequest { cluster = "batch"; task = first; container = "app"; command = "ls"; interactive = true })
        assertEquals(first to "app", exec.taskArn to exec.containerName)
        val session = exec.session!!
        // The session id embeds the task's short id.
        assertTrue(session.sessionId!!.contains(first.substringAfterLast('/')))
        assertTrue(session.streamUrl!!.startsWith(standIn.url.replaceFirst("http", "ws")))
        assertTrue(session.streamUrl!!.endsWith(session.sessionId!!) && session.tokenValue!!.isNotEmpty())
        // The session's toString must not print the token value.
        assertFalse(session.toString().contains(session.tokenValue!!))

        val stopped = client.stopTask(StopTaskRequest { cluster = "batch"; task = first; reason = "done" }).task!!
        assertEquals(listOf("STOPPED", "STOPPED", "done"), listOf(stopped.lastStatus, stopped.desiredStatus, stopped.stoppedReason))
        // A stopped task can still be described, and it reports STOPPED.
        assertEquals("STOPPED", client.describeTasks(DescribeTasksRequest { cluster = "batch"; tasks = listOf(first) }).tasks!![0].lastStatus)

        // This request omits the container, which the test expects to be rejected.
        assertThrows<InvalidParameterException> {
            runBlocking { client.executeCommand(ExecuteCommandRequest { cluster = "batch"; task = first; command = "ls"; interactive = true }) }
        }
    }
}
