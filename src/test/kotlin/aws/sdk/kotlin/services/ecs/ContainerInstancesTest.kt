package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.AttachmentStateChange
import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ContainerInstanceField
import aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus
import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceRequest
import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointRequest
import aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest
import aws.sdk.kotlin.services.ecs.model.Resource
import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest
import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest
import aws.sdk.kotlin.services.ecs.model.UpdateInProgressException
import aws.sdk.kotlin.services.ecs.model.VersionInfo
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ContainerInstancesTest : StandInTest() {
    /**
     * A null status sends no filter. Otherwise the string is mapped to the enum. The call always
     * targets cluster agents.
     */
    private fun listed(status: String? = null) = runBlocking {
        client.listContainerInstances(ListContainerInstancesRequest { cluster = "agents"; this.status = status?.let(ContainerInstanceStatus::fromValue) }).containerInstanceArns
    }

    @Test
    fun `an agent registers, reports and is drained, updated and deregistered`() = runBlocking<Unit> {
        val registered = client.registerContainerInstance(RegisterContainerInstanceRequest {
            cluster = "agents"
            instanceIdentityDocument = """{"instanceId":"i-0abc"}"""
            totalResources = listOf(Resource { name = "CPU"; type = "INTEGER"; integerValue = 2048 }, Resource { name = "PORTS"; type = "STRINGSET"; stringSetValue = listOf("22") })
            versionInfo = VersionInfo { agentVersion = "1.80.0" }
            attributes = listOf(Attribute { name = "ecs.os-type"; value = "linux" })
            tags = listOf(Tag { key = "team"; value = "infra" })
        }).containerInstance!!
        val arn = registered.containerInstanceArn!!
        // The EC2 instance id is read from the instanceId field of the identity document.
        assertEquals(listOf("ACTIVE", "i-0abc", "1.80.0", "linux"), listOf(registered.status, registered.ec2InstanceId, registered.versionInfo?.agentVersion, registered.attributes?.single()?.value))
        // Only the CPU resource is an integer: 2048. The PORTS string set reports an integerValue
        // of 0.
        assertEquals(listOf(2048, 0), registered.remainingResources?.map { it.integerValue })
        // Nothing runs on the instance yet, so what remains equals what was registered.
        assertEquals(registered.registeredResources, registered.remainingResources)

        // The service attaches a trunk interface and starts a task on the instance by itself: seeded here.
        standIn.table("containerInstances")[arn]!!["attachments"] = mutableListOf(mutableMapOf<String, Any?>("id" to "eni-trunk", "status" to "PRECREATED"))
        // standIn.arn builds a task ARN from the cluster and the task id t1, which the
        // state-change calls below refer to.
        val taskArn = standIn.arn("task", "agents/t1")
        // containerInstanceArn ties the task to the instance, and RUNNING makes it count:
        // runningTasksCount is 1 below.
        standIn.table("tasks")[taskArn] = mutableMapOf("taskArn" to taskArn, "containerInstanceArn" to arn, "lastStatus" to "RUNNING")
        val containerAck = client.submitContainerStateChange(SubmitContainerStateChangeRequest {
            cluster = "agents"; task = "t1"; containerName = "web"; status = "RUNNING"; networkBindings = listOf(NetworkBinding { containerPort = 80; hostPort = 8080 })
        })
        // The acknowledgment has the form task/container: status.
        assertEquals("t1/web: RUNNING", containerAck.acknowledgment)
        val attachmentAck = client.submitAttachmentStateChanges(SubmitAttachmentStateChangesRequest {
            cluster = "agents"; attachments = listOf(AttachmentStateChange { attachmentArn = "eni-trunk"; status = "ATTACHED" })
        })
        // This report changes the seeded attachment from PRECREATED to ATTACHED, as the describe
        // call below shows.
        assertEquals("eni-trunk: ATTACHED", attachmentAck.acknowledgment)

        // The harmless mistake: an ARN the stand-in does not know comes back under failures.
        val unknown = arn.substringBeforeLast('/') + "/" + "f".repeat(32)
        val described = client.describeContainerInstances(DescribeContainerInstancesRequest {
            // The known instance is named by its short id after the last slash, and TAGS is
            // included so its tags come back.
            cluster = "agents"; containerInstances = listOf(arn.substringAfterLast('/'), unknown); include = listOf(ContainerInstanceField.fromValue("TAGS"))
        })
        val instance = described.containerInstances!!.single()
        assertEquals(listOf(arn, "infra", "ATTACHED", 1), listOf(instance.containerInstanceArn, instance.tags?.single()?.value, instance.attachments?.single()?.status, instance.runningTasksCount))
        assertEquals(listOf(unknown to "MISSING"), described.failures?.map { it.arn to it.reason })

        val drained = client.updateContainerInstancesState(UpdateContainerInstancesStateRequest {
            cluster = "agents"; containerInstances = listOf(arn); status = ContainerInstanceStatus.fromValue("DRAINING")
        })
        assertEquals("DRAINING", drained.containerInstances?.single()?.status)
        // The unfiltered list still contains a DRAINING instance. Filtering by ACTIVE now finds
        // none.
        assertEquals(listOf(listOf(arn), listOf(arn), emptyList()), listOf(listed(), listed("DRAINING"), listed("ACTIVE")))

        // The first update request leaves the agent PENDING.
        val updating = client.updateContainerAgent(UpdateContainerAgentRequest { cluster = "agents"; containerInstance = arn })
        assertEquals("PENDING", updating.containerInstance?.agentUpdateStatus?.value)
        // A second request while one is pending fails with UpdateInProgressException.
        assertThrows<UpdateInProgressException> { runBlocking { client.updateContainerAgent(UpdateContainerAgentRequest { cluster = "agents"; containerInstance = arn }) } }

        val endpoints = client.discoverPollEndpoint(DiscoverPollEndpointRequest { cluster = "agents"; containerInstance = arn })
        assertEquals(listOf("${standIn.url}/", "${standIn.url}/telemetry/"), listOf(endpoints.endpoint, endpoints.telemetryEndpoint))

        val deregistered = client.deregisterContainerInstance(DeregisterContainerInstanceRequest { cluster = "agents"; containerInstance = arn })
        assertEquals(listOf(arn, "INACTIVE"), listOf(deregistered.containerInstance?.containerInstanceArn, deregistered.containerInstance?.status))
        // A deregistered, INACTIVE instance no longer appears in the unfiltered list.
        assertEquals(emptyList<String>(), listed())
    }
}
