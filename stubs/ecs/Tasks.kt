// ECS service stand-in, no part of the product: J8 tasks.
package standin.ecs

internal fun EcsStandIn.tasks() {
}
