/*
 * Drives each ECS waiter against the client from StandInTest: services stable and inactive, tasks
 * running and stopped, and the daemon task definition, daemon and daemon deployment waiters. Every
 * wait uses the quick retry strategy, so a wait that never succeeds ends after three attempts a
 * few milliseconds apart. The first test makes the calls each waiter depends on, in order, and
 * checks the answer the wait returned. The second test shows a wait ending on a failure acceptor
 * and one ending on running out of attempts.
 */
package aws.sdk.kotlin.services.ecs.waiters

import aws.sdk.kotlin.services.ecs.StandInTest
import aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest
import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.sdk.kotlin.services.ecs.model.DeleteServiceRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.RetryFailureException
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.TooManyAttemptsException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import kotlin.time.Duration.Companion.milliseconds

class WaitersTest : StandInTest() {
    /**
     * At most 3 attempts, with delays from 1 ms up to 5 ms. The count of 3 is what the exhausted
     * wait below asserts.
     */
    private val quick = StandardRetryStrategy {
        maxAttempts = 3
        delayProvider {
            initialDelay = 1.milliseconds
            maxBackoff = 5.milliseconds
        }
    }

    /**
     * The cast throws ClassCastException if the waiter ended on an exception outcome instead of a
     * response.
     */
    private fun <T> Outcome<T>.answer(): T = (this as Outcome.Response<T>).response

    @Test
    fun `each waiter returns the answer it waited for`() = runBlocking<Unit> {
        client.createService(CreateServiceRequest { serviceName = "web"; taskDefinition = "web:1"; desiredCount = 2 })
        val stable = client.waitUntilServicesStable(DescribeServicesRequest { services = listOf("web") }, quick)
        // One attempt means the first describe after creation already meets the stable acceptor.
        assertEquals(1, stable.attempts)
        // The running count equals the desired count of 2 given at creation.
        assertEquals(2, stable.answer().services?.single()?.runningCount)
        client.deleteService(DeleteServiceRequest { service = "web"; force = true })
        // After deletion the service is still answered, with status INACTIVE, rather than being
        // reported as a failure.
        assertEquals("INACTIVE", client.waitUntilServicesInactive(DescribeServicesRequest { services = listOf("web") }, quick).answer().services?.single()?.status)

        val task = client.startTask(StartTaskRequest { taskDefinition = "batch:1" }).tasks!!.single().taskArn!!
        // The same request serves both task waits, before and after the stop.
        val tasks = DescribeTasksRequest { this.tasks = listOf(task) }
        assertEquals("RUNNING", client.waitUntilTasksRunning(tasks, quick).answer().tasks?.single()?.lastStatus)
        client.stopTask(StopTaskRequest { this.task = task })
        assertEquals("STOPPED", client.waitUntilTasksStopped(tasks, quick).answer().tasks?.single()?.lastStatus)

        // The daemon waits run in order. The definition ARN feeds the definition wait and
        // CreateDaemon, and the deployment ARN that CreateDaemon returns feeds the deployment
        // wait. Each wait throws if it does not succeed.
        val definition = client.registerDaemonTaskDefinition(RegisterDaemonTaskDefinitionRequest {
            family = "agent"
            containerDefinitions = listOf(DaemonContainerDefinition { name = "agent"; image = "agent:latest" })
        }).daemonTaskDefinitionArn!!
        client.waitUntilDaemonTaskDefinitionActive(DescribeDaemonTaskDefinitionRequest { daemonTaskDefinition = definition }, quick)
        val daemon = client.createDaemon(CreateDaemonRequest { daemonName = "agent"; daemonTaskDefinitionArn = definition })
        client.waitUntilDaemonActive(DescribeDaemonRequest { daemonArn = daemon.daemonArn }, quick)
        client.waitUntilDaemonDeploymentSuccessful(DescribeDaemonDeploymentsRequest { daemonDeploymentArns = listOf(daemon.deploymentArn!!) }, quick)
    }

    @Test
    fun `a wait that meets a failure acceptor or runs out of attempts fails`() = runBlocking<Unit> {
        // A failure acceptor listed before the success acceptor wins: one task running and one
        // stopped ends the wait for running tasks in failure.
        val running = client.startTask(StartTaskRequest { taskDefinition = "batch:1" }).tasks!!.single().taskArn!!
        val stopped = client.startTask(StartTaskRequest { taskDefinition = "batch:1" }).tasks!!.single().taskArn!!
        client.stopTask(StopTaskRequest { task = stopped })
        val failed = assertThrows<RetryFailureException> {
            // assertThrows takes a plain lambda, so the suspending waiter needs its own
            // runBlocking inside it.
            runBlocking { client.waitUntilTasksRunning(DescribeTasksRequest { tasks = listOf(running, stopped) }, quick) }
        }
        // One attempt shows the wait stopped on the first answer instead of retrying.
        assertEquals(1, failed.attempts)

        // assertThrows also accepts subclasses of RetryFailureException, so this does not pin down
        // which way the wait for an unknown service ends.
        assertThrows<RetryFailureException> {
            runBlocking { client.waitUntilServicesStable(DescribeServicesRequest { services = listOf("nowhere") }, quick) }
        }

        // pathAll needs at least one status: with no task known, the wait for stopped tasks never
        // succeeds and ends after maxAttempts.
        val exhausted = assertThrows<TooManyAttemptsException> {
            runBlocking { client.waitUntilTasksStopped(DescribeTasksRequest { tasks = listOf("unknown") }, quick) }
        }
        // 3 is the maxAttempts of quick.
        assertEquals(3, exhausted.attempts)
    }
}
