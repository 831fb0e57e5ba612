/*
 * Creates an express gateway service, describes it and deletes it. It checks that the create-time
 * CPU and primary container appear as its single active configuration, and that after deletion the
 * service is no longer found. Every call after create addresses the service by the ARN that create
 * returned.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer
import aws.sdk.kotlin.services.ecs.model.ResourceNotFoundException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExpressGatewayServicesTest : StandInTest() {
    @Test
    fun `express gateway services are created, described and deleted`() = runBlocking<Unit> {
        val created = client.createExpressGatewayService(CreateExpressGatewayServiceRequest {
            serviceName = "shop"
            cpu = "256"
            primaryContainer = ExpressGatewayContainer { image = "shop:1"; containerPort = 8080 }
        }).service!!
        val arn = created.serviceArn!!
        // The status is nested: statusCode holds the enum, and value holds its wire string.
        assertEquals("ACTIVE", created.status?.statusCode?.value)

        val described = client.describeExpressGatewayService(DescribeExpressGatewayServiceRequest { serviceArn = arn }).service!!
        // Exactly one active configuration exists, built from the create request.
        val configuration = described.activeConfigurations!!.single()
        assertEquals(listOf("shop", "256", "shop:1", 8080), listOf(described.serviceName, configuration.cpu, configuration.primaryContainer?.image, configuration.primaryContainer?.containerPort))

        // Delete returns the service marked INACTIVE.
        val deleted = client.deleteExpressGatewayService(DeleteExpressGatewayServiceRequest { serviceArn = arn }).service!!
        assertEquals(listOf(arn, "INACTIVE"), listOf(deleted.serviceArn, deleted.status?.statusCode?.value))
        // Once deleted, describing by the same ARN fails with ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> {
            runBlocking { client.describeExpressGatewayService(DescribeExpressGatewayServiceRequest { serviceArn = arn }) }
        }
    }
}
