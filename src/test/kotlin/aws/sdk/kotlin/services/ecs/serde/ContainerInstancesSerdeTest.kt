/*
 * Tests container-instance serde: the RegisterContainerInstance, ListContainerInstances and
 * DescribeContainerInstances request bodies, a full DescribeContainerInstances answer, and null
 * list elements in three answers. Success answers are built with errorCall at status 200 and
 * passed through each operation deserializer. One ExecutionContext is shared by all calls.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerInstanceField
import aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus
import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest
import aws.sdk.kotlin.services.ecs.model.Resource
import aws.sdk.kotlin.services.ecs.model.VersionInfo
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ContainerInstancesSerdeTest {
    private val context = ExecutionContext()

    @Test
    fun `request bodies write every resource number, enums by value and leave null members out`() {
        // The resource sets only integerValue, yet the expected JSON also has doubleValue 0.0 and
        // longValue 0, so these number members are written even when left unset.
        val register = serializeRegisterContainerInstanceOperationBody(context, RegisterContainerInstanceRequest {
            cluster = "agents"
            totalResources = listOf(Resource { name = "CPU"; type = "INTEGER"; integerValue = 1024 })
            versionInfo = VersionInfo { agentVersion = "1.80.0" }
        })
        assertEquals(
            """{"cluster":"agents","totalResources":[{"name":"CPU","type":"INTEGER","doubleValue":0.0,"longValue":0,"integerValue":1024}],"versionInfo":{"agentVersion":"1.80.0"}}""",
            register.decodeToString(),
        )
        // A status made with fromValue is written as its raw string.
        val list = serializeListContainerInstancesOperationBody(context, ListContainerInstancesRequest { status = ContainerInstanceStatus.fromValue("DRAINING") })
        assertEquals("""{"status":"DRAINING"}""", list.decodeToString())
        val describe = serializeDescribeContainerInstancesOperationBody(context, DescribeContainerInstancesRequest {
            containerInstances = listOf("id-1"); include = listOf(ContainerInstanceField.fromValue("TAGS"))
        })
        assertEquals("""{"containerInstances":["id-1"],"include":["TAGS"]}""", describe.decodeToString())
    }

    @Test
    fun `a container instance answer skips unknown and null members and keeps values the client does not know`() {
        // statusReason is null, registeredAt has a fraction, agentUpdateStatus is an unknown
        // value, newMember and extra are unknown, and version is an integer.
        val (call, body) = errorCall(
            """{"containerInstances":[{"containerInstanceArn":"arn:ci","statusReason":null,"registeredAt":1700000000.25,"agentUpdateStatus":"SOMETHING_NEW",
            "newMember":{"a":[1]},"healthStatus":{"overallStatus":"IMPAIRED","details":[{"type":"CONTAINER_RUNTIME","status":"IMPAIRED","lastUpdated":5}]},"registeredResources":[{"name":"CPU","integerValue":512}],"version":7}],"failures":[{"arn":"arn:gone","reason":"MISSING"}],"extra":1}""",
            200,
        )
        val answer = DescribeContainerInstancesOperationDeserializer().deserialize(context, call, body)
        val instance = answer.containerInstances!!.single()
        // The null statusReason reads as null, SOMETHING_NEW keeps its raw value, and version 7 is
        // read as a Long.
        assertEquals(listOf("arn:ci", null, "SOMETHING_NEW", 7L), listOf(instance.containerInstanceArn, instance.statusReason, instance.agentUpdateStatus?.value, instance.version))
        // 1700000000.25 keeps its quarter second when read back as epoch seconds.
        assertEquals("1700000000.25", instance.registeredAt?.toEpochSecondsString())
        // A resource without doubleValue reads it as 0.0.
        assertEquals(listOf(512, 0.0), instance.registeredResources!!.single().let { listOf(it.integerValue, it.doubleValue) })
        // The nested health details are read too, including lastUpdated 5 as 5 epoch seconds.
        assertEquals(listOf("IMPAIRED", "CONTAINER_RUNTIME", 5L), instance.healthStatus!!.let { listOf(it.overallStatus?.value, it.details?.single()?.type?.value, it.details?.single()?.lastUpdated?.epochSeconds) })
        assertEquals("MISSING", answer.failures?.single()?.reason)
    }

    @Test
    fun `a null element in an answer's list fails the whole answer`() {
        // A null element fails the read whether it is the only element, follows a valid failure
        // object, or sits in a list of strings.
        val (describe, describeBody) = errorCall("""{"containerInstances":[null]}""", 200)
        assertThrows<DeserializationException> { DescribeContainerInstancesOperationDeserializer().deserialize(context, describe, describeBody) }
        val (update, updateBody) = errorCall("""{"failures":[{"arn":"arn:ci"},null]}""", 200)
        assertThrows<DeserializationException> { UpdateContainerInstancesStateOperationDeserializer().deserialize(context, update, updateBody) }
        val (list, listBody) = errorCall("""{"containerInstanceArns":["arn:ci",null]}""", 200)
        assertThrows<DeserializationException> { ListContainerInstancesOperationDeserializer().deserialize(context, list, listBody) }
    }
}
