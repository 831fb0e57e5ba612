// ECS service stand-in, no part of the product: J12 express gateway services.
package standin.ecs

internal fun EcsStandIn.expressGatewayServices() {
}
