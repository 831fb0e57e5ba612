// ECS service stand-in, no part of the product: J10 daemons.
package standin.ecs

internal fun EcsStandIn.daemons() {
}
