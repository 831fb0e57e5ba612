// ECS service stand-in, no part of the product: J6 services and deployments.
package standin.ecs

internal fun EcsStandIn.services() {
}
