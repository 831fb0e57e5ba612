/*
 * Checks the JSON written for StartTask and DescribeTasks, the readers for the DescribeTasks and
 * ExecuteCommand answers, and one ExecuteCommand error answer. Written bodies are compared as
 * exact strings, so the expected text fixes the nesting of overrides, the member order and the
 * omission of null members. The readers are fed answers holding null members, empty arrays and an
 * unknown member with nested content. This shows what is kept, what comes back null and what fails
 * the read.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerOverride
import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTasksResponse
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.PropagateTags
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.sdk.kotlin.services.ecs.model.TargetNotConnectedException
import aws.sdk.kotlin.services.ecs.model.TaskField
import aws.sdk.kotlin.services.ecs.model.TaskOverride
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TasksSerdeTest {
    @Test
    fun `request bodies nest overrides, write enums as their values and leave null members out`() {
        val start = serializeStartTaskOperationBody(ExecutionContext(), StartTaskRequest {
            taskDefinition = "worker:3"
            // fromValue turns the string into the enum, and the body writes back that same string.
            propagateTags = PropagateTags.fromValue("TASK_DEFINITION")
            overrides = TaskOverride {
                cpu = "256"
                // The KeyValuePair has no value, so its object holds only the name.
                containerOverrides = listOf(ContainerOverride { name = "app"; cpu = 128; environment = listOf(KeyValuePair { name = "MODE" }) })
            }
        })
        // Members come out sorted by name at each level. The container's cpu is written as the
        // number 128, while the task's cpu stays the string "256".
        assertEquals(
            """{"overrides":{"containerOverrides":[{"cpu":128,"environment":[{"name":"MODE"}],"name":"app"}],"cpu":"256"},""" +
                """"propagateTags":"TASK_DEFINITION","taskDefinition":"worker:3"}""",
            start.decodeToString(),
        )
        // List members are written as JSON arrays, and the TaskField enum is written by its
        // string.
        val describe = serializeDescribeTasksOperationBody(ExecutionContext(), DescribeTasksRequest { tasks = listOf("t1"); include = listOf(TaskField.fromValue("TAGS")) })
        assertEquals("""{"include":["TAGS"],"tasks":["t1"]}""", describe.decodeToString())
    }

    @Test
    fun `a task document skips members a Task does not carry, and a null task fails the answer`() {
        val builder = DescribeTasksResponse.Builder()
        val answer = """{"tasks":[{"containers":[{"name":"app","networkBindings":[]}],"taskArn":"t1","stoppedReason":null,"lastStatus":"RUNNING"}],"failures":[]}"""
        deserializeDescribeTasksOperationBody(builder, answer.toByteArray())
        val task = builder.build().tasks!!.single()
        assertEquals("t1" to "RUNNING", task.taskArn to task.lastStatus)
        // An explicit null in the answer leaves stoppedReason null, just as if it were missing.
        assertNull(task.stoppedReason)
        // An empty failures array is read as an empty list, not left null.
        assertEquals(emptyList<Any>(), builder.failures)

        // A null entry in tasks fails the whole read.
        assertThrows<DeserializationException> {
            deserializeDescribeTasksOperationBody(DescribeTasksResponse.Builder(), """{"tasks":[null]}""".toByteArray())
        }
    }

    @Test
    fun `a command answer reads the members after its session, and a lost agent is its own exception`() {
        val builder = ExecuteCommandResponse.Builder()
        // The unknown extra member sits between sessionId and tokenValue. The reader must skip its
        // nested object and array, then still read tokenValue and the top-level members that
        // follow session.
        val answer = """{"session":{"sessionId":"s1","extra":{"a":[1]},"tokenValue":"tok"},"taskArn":"t1","interactive":true}"""
        deserializeExecuteCommandOperationBody(builder, answer.toByteArray())
        val response = builder.build()
        // streamUrl is absent from the answer and so reads as null.
        assertEquals(listOf<Any?>("s1", "tok", null, "t1", true), listOf(response.session?.sessionId, response.session?.tokenValue, response.session?.streamUrl, response.taskArn, response.interactive))

        // The code sits under __type. The result must be TargetNotConnectedException carrying the
        // sent message, not a generic error.
        val (call, body) = errorCall("""{"__type":"TargetNotConnectedException","message":"agent gone"}""")
        val error = assertThrows<TargetNotConnectedException> { ExecuteCommandOperationDeserializer().deserialize(ExecutionContext(), call, body) }
        assertEquals("agent gone", error.message)
    }
}
