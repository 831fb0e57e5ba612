// ECS service stand-in, no part of the product: J11 gateways.
package standin.ecs

internal fun EcsStandIn.gateways() {
}
