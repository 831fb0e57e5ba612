/*
 * Takes a host-shared ALB gateway through create, update, cluster association, routing and
 * deletion. Calls address the gateway by either its name or its ARN. A service created after the
 * association yields a route that ties the gateway, the cluster and the container port name
 * together, and disassociating removes that route. Each step reads what the earlier ones left, so
 * the order matters.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterRequest
import aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest
import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteGatewayRequest
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayRequest
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayResourcesRequest
import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest
import aws.sdk.kotlin.services.ecs.model.GatewayConfiguration
import aws.sdk.kotlin.services.ecs.model.GatewayConnector
import aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration
import aws.sdk.kotlin.services.ecs.model.GatewayNotFoundException
import aws.sdk.kotlin.services.ecs.model.GatewayStatus
import aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration
import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsRequest
import aws.sdk.kotlin.services.ecs.model.ListGatewayRoutesRequest
import aws.sdk.kotlin.services.ecs.model.ListGatewaysRequest
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayConfiguration
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GatewaysTest : StandInTest() {
    @Test
    fun `gateways are created, associated, routed, updated and deleted`() = runBlocking<Unit> {
        val created = client.createGateway(CreateGatewayRequest {
            name = "edge"
            // The configuration is a union, and this request picks its HostSharedAlb variant.
            configuration = GatewayConfiguration.HostSharedAlb(HostSharedAlbConfiguration {
                port = 443
                networkConfiguration = GatewayElbNetworkConfiguration { inboundSecurityGroup = "sg-edge"; subnets = listOf("subnet-a") }
            })
        })
        assertEquals(GatewayStatus.Active, created.status)
        val arn = created.gatewayArn!!
        // Describe is given the ARN, while the update below uses the name edge.
        assertEquals("edge", client.describeGateway(DescribeGatewayRequest { gateway = arn }).gateway?.name)

        client.updateGateway(UpdateGatewayRequest {
            gateway = "edge"
            // Only maxAlbCount is sent. The check below shows that port and subnets from create
            // are kept: 443, 2, subnet-a.
            configuration = UpdateGatewayConfiguration.HostSharedAlb(UpdateGatewayAlbConfiguration { maxAlbCount = 2 })
        })
        // asHostSharedAlb unwraps the union variant that create chose.
        val alb = client.listGateways(ListGatewaysRequest { names = listOf("edge") }).gateways!!.single().configuration!!.asHostSharedAlb()
        assertEquals(listOf(443, 2, listOf("subnet-a")), listOf(alb.port, alb.maxAlbCount, alb.networkConfiguration?.subnets))

        val associated = client.associateGatewayWithCluster(AssociateGatewayWithClusterRequest { gateway = "edge"; cluster = "default" })
        val associations = client.listGatewayClusterAssociations(ListGatewayClusterAssociationsRequest { gateway = arn }).gatewayClusterAssociations
        // The single association is to the cluster that the associate answer named.
        assertEquals(listOf(associated.clusterArn), associations?.map { it.clusterArn })

        val clusterArn = associated.clusterArn!!
        // The service names no cluster, yet its route below carries the associated cluster's ARN,
        // and its port name http becomes the route's serviceContainerPortName.
        client.createService(CreateServiceRequest { serviceName = "web"; taskDefinition = "web:1"; gatewayConnectors = listOf(GatewayConnector { portName = "http" }) })
        val route = client.listGatewayRoutes(ListGatewayRoutesRequest { gateway = "edge" }).gatewayRoutes!!.single()
        assertEquals(listOf(arn, clusterArn, "http"), listOf(route.gatewayArn, route.clusterArn, route.serviceContainerPortName))
        // The resources list the same route, plus one ALB entry whose securityGroup is the inbound
        // group given at create.
        val resources = client.describeGatewayResources(DescribeGatewayResourcesRequest { gateway = "edge" }).gatewayResources!!
        assertEquals(route.gatewayRouteArn, resources.routes?.single()?.gatewayRouteArn)
        val elb = resources.infrastructureResources!!.asHostSharedAlb().single()
        assertEquals(listOf("sg-edge", listOf(route.gatewayRouteArn)), listOf(elb.securityGroup, elb.gatewayRouteArns))

        val removed = client.disassociateGatewayFromCluster(DisassociateGatewayFromClusterRequest { gateway = "edge"; cluster = "default" })
        // The earlier answer still reads ACTIVE. The disassociate answer reads DELETED.
        assertEquals(listOf("ACTIVE", "DELETED"), listOf(associated.status?.value, removed.status?.value))
        // With the association gone, the gateway has no routes left.
        assertEquals(0, client.listGatewayRoutes(ListGatewayRoutesRequest { gateway = "edge" }).gatewayRoutes?.size)
        assertEquals(GatewayStatus.Deleted, client.deleteGateway(DeleteGatewayRequest { gateway = arn }).status)
        // After deletion, the gateway is not found by name either.
        assertThrows<GatewayNotFoundException> { runBlocking { client.describeGateway(DescribeGatewayRequest { gateway = "edge" }) } }
    }
}
