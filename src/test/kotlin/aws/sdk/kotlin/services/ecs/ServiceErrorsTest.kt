/*
 * Checks how error answers turn into exceptions. A code that the operation's error handling knows
 * yields its specific exception type, with the code and a Client error type in the metadata. A
 * code that an operation does not map yields a plain EcsException that still carries the message
 * and the code.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.DaemonNotFoundException
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonRequest
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.ServiceNotFoundException
import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.smithy.kotlin.runtime.ServiceException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ServiceErrorsTest : StandInTest() {
    @Test
    fun `an error answer reaches the caller as the exception its code names`() = runBlocking<Unit> {
        val service = assertThrows<ServiceNotFoundException> {
            runBlocking { client.updateService(UpdateServiceRequest { service = "nowhere"; desiredCount = 1 }) }
        }
        // The metadata keeps the raw error code and classifies it as a client error.
        assertEquals(listOf("ServiceNotFoundException", ServiceException.ErrorType.Client), listOf(service.sdkErrorMetadata.errorCode, service.sdkErrorMetadata.errorType))

        // No daemon with this ARN was ever created.
        val daemonArn = "arn:aws:ecs:local:000000000000:daemon/default/ghost"
        val daemon = assertThrows<DaemonNotFoundException> {
            runBlocking { client.describeDaemon(DescribeDaemonRequest { this.daemonArn = daemonArn }) }
        }
        assertEquals("Daemon not found: $daemonArn", daemon.message)

        // ListDaemonDeployments' error function names no DaemonNotFoundException: the code is
        // unknown to it, so the caller gets an EcsException with the message and the code.
        val unknown = assertThrows<EcsException> {
            runBlocking { client.listDaemonDeployments(ListDaemonDeploymentsRequest { this.daemonArn = daemonArn }) }
        }
        // An exact class comparison, because a DaemonNotFoundException would also pass
        // assertThrows<EcsException>.
        assertEquals(EcsException::class, unknown::class)
        assertEquals(listOf("Daemon not found: $daemonArn", "DaemonNotFoundException"), listOf(unknown.message, unknown.sdkErrorMetadata.errorCode))
    }
}
