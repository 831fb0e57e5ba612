// ECS service stand-in, no part of the product: J4 capacity providers.
package standin.ecs

internal fun EcsStandIn.capacityProviders() {
}
