/*
 * Puts attributes on container instances and reads them back through listAttributes, narrowing
 * step by step by target type, name and value. The attributes put in the first step are the data
 * that every later list call filters. A put against an unknown cluster is checked to fail with
 * ClusterNotFoundException. Results come back in put order, and the order-sensitive assertions
 * rely on that.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ClusterNotFoundException
import aws.sdk.kotlin.services.ecs.model.ListAttributesRequest
import aws.sdk.kotlin.services.ecs.model.PutAttributesRequest
import aws.sdk.kotlin.services.ecs.model.TargetType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AttributesTest : StandInTest() {
    /**
     * The wire string is mapped to the enum so it compares equal to what the answers return.
     */
    private val instance = TargetType.fromValue("container-instance")

    @Test
    fun `attributes are put on targets and listed by type, name and value`() = runBlocking<Unit> {
        val a100 = Attribute { name = "gpu"; value = "a100"; targetId = "i-1"; targetType = instance }
        // zone leaves targetType unset, unlike the other two.
        val zone = Attribute { name = "zone"; value = "east"; targetId = "i-1" }
        val t4 = Attribute { name = "gpu"; value = "t4"; targetId = "i-2"; targetType = instance }
        val put = client.putAttributes(PutAttributesRequest { cluster = "default"; attributes = listOf(a100, zone, t4) })
        // The answer fills in the missing type, so zone comes back as a copy with targetType set
        // to container-instance.
        assertEquals(listOf(a100, zone.copy { targetType = instance }, t4), put.attributes)

        // All 3 match, including zone, because its type was filled in when it was put.
        assertEquals(3, client.listAttributes(ListAttributesRequest { targetType = instance }).attributes?.size)
        val gpus = client.listAttributes(ListAttributesRequest { targetType = instance; attributeName = "gpu" }).attributes
        // Both gpu attributes match, in put order: i-1, then i-2.
        assertEquals(listOf("i-1", "i-2"), gpus?.map { it.targetId })
        val narrowed = ListAttributesRequest { cluster = "default"; targetType = instance; attributeName = "gpu"; attributeValue = "t4" }
        // Adding the value t4 leaves only the attribute on i-2.
        assertEquals(listOf(t4), client.listAttributes(narrowed).attributes)

        // "default" was accepted above, but "nowhere" names no cluster.
        val error = assertThrows<ClusterNotFoundException> {
            runBlocking { client.putAttributes(PutAttributesRequest { cluster = "nowhere"; attributes = listOf(a100) }) }
        }
        assertEquals("Cluster not found: nowhere", error.message)
    }
}
