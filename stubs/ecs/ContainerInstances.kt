// ECS service stand-in, no part of the product: J5 container instances and the agent.
package standin.ecs

internal fun EcsStandIn.containerInstances() {
}
