// ECS service stand-in, no part of the product: J9 task definitions.
package standin.ecs

internal fun EcsStandIn.taskDefinitions() {
}
