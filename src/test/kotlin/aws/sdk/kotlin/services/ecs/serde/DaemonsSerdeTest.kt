/*
 * Tests daemon serde: RegisterDaemonTaskDefinition and CreateDaemon bodies, the
 * DescribeDaemonDeployments and DescribeDaemonTaskDefinition readers, and the DeleteDaemon error
 * mapping. The describeDeployments helper builds a status-200 call with errorCall and runs the
 * deserializer, so each reader case is a single call.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration
import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus
import aws.sdk.kotlin.services.ecs.model.DaemonNotActiveException
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DaemonsSerdeTest {
    /**
     * errorCall is reused with status 200 so that the body is read as a success answer.
     */
    private fun describeDeployments(body: String) =
        errorCall(body, 200).let { (call, payload) -> DescribeDaemonDeploymentsOperationDeserializer().deserialize(ExecutionContext(), call, payload) }

    @Test
    fun `required members are always written and null ones left out`() {
        // The container sets only image and an empty command list.
        val definition = serializeRegisterDaemonTaskDefinitionOperationBody(ExecutionContext(), RegisterDaemonTaskDefinitionRequest {
            family = "agent"
            containerDefinitions = listOf(DaemonContainerDefinition { image = "agent:1"; command = emptyList() })
        })
        // cpu is written as 0 although it was never set, and the empty command list stays [].
        assertEquals("""{"containerDefinitions":[{"image":"agent:1","cpu":0,"command":[]}],"family":"agent"}""", definition.decodeToString())
        // The alarm configuration is empty, yet enable and bakeTimeInMinutes are expected in the
        // output.
        val daemon = serializeCreateDaemonOperationBody(ExecutionContext(), CreateDaemonRequest {
            daemonName = "monitor"
            deploymentConfiguration = DaemonDeploymentConfiguration { alarms = DaemonAlarmConfiguration {} }
        })
        // enable is written as false and bakeTimeInMinutes as 0, the defaults of the unset
        // members.
        assertEquals("""{"daemonName":"monitor","deploymentConfiguration":{"alarms":{"enable":false},"bakeTimeInMinutes":0}}""", daemon.decodeToString())
    }

    @Test
    fun `a deployment answer keeps unknown statuses, skips unknown and null members, and keeps an empty list a list`() {
        // PAUSED is not a known status, statusReason is null, newMember is unknown, and failures
        // is an empty array.
        val read = describeDeployments("""{"daemonDeployments":[{"daemonDeploymentArn":"d1","status":"PAUSED","statusReason":null,"newMember":{"a":[1]}}],"failures":[]}""")
        val deployment = read.daemonDeployments!!.single()
        assertEquals(listOf("d1", DaemonDeploymentStatus.SdkUnknown("PAUSED"), null), listOf(deployment.daemonDeploymentArn, deployment.status, deployment.statusReason))
        // The empty failures array reads as an empty list, not null.
        assertEquals(emptyList<Any>(), read.failures)
        // A null deployment in the list fails the whole read.
        assertThrows<DeserializationException> { describeDeployments("""{"daemonDeployments":[null]}""") }
    }

    @Test
    fun `a daemon task definition whose container lacks its image reads it as empty`() {
        val (call, payload) = errorCall("""{"daemonTaskDefinition":{"containerDefinitions":[{"name":"agent"}]}}""", 200)
        val read = DescribeDaemonTaskDefinitionOperationDeserializer().deserialize(ExecutionContext(), call, payload)
        // The missing image reads as an empty string, not null.
        assertEquals("", read.daemonTaskDefinition?.containerDefinitions?.single()?.image)
    }

    @Test
    fun `deleting a daemon that is not active gives DaemonNotActiveException`() {
        // The error code maps to DaemonNotActiveException and keeps its message.
        val (call, payload) = errorCall("""{"__type":"DaemonNotActiveException","message":"being deleted"}""")
        val error = assertThrows<DaemonNotActiveException> { DeleteDaemonOperationDeserializer().deserialize(ExecutionContext(), call, payload) }
        assertEquals("being deleted", error.message)
    }
}
