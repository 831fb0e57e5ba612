// ECS service stand-in, no part of the product: J3 clusters.
package standin.ecs

internal fun EcsStandIn.clusters() {
}
