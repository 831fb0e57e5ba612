// ECS service stand-in, no part of the product: J7 task sets.
package standin.ecs

internal fun EcsStandIn.taskSets() {
}
