package aws.sdk.kotlin.services.ecs

import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.TestInstance
import standin.ecs.EcsStandIn

/** Starts the ECS stand-in on a free loopback port and points a client at it. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class StandInTest {
    val standIn = EcsStandIn()
    val client = EcsClient { endpointUrl = standIn.url }

    @AfterAll
    fun stop() {
        client.close()
        standIn.close()
    }
}
