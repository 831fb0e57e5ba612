// ECS service stand-in, no part of the product: J2 attributes.
package standin.ecs

internal fun EcsStandIn.attributes() {
}
