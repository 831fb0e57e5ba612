/*
 * Exposes the Service companion under a published internal name so public inline builder code can
 * call it.
 */
package aws.sdk.kotlin.services.ecs.model

@PublishedApi
internal val awsSdkKotlinServicesEcsModelServiceDslBuilderRef = Service
