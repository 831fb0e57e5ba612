package aws.sdk.kotlin.services.ecs.model

/**
 * References the companion object whose invoke operator builds this type from a DSL block.
 */
private val awsSdkKotlinServicesEcsModelExpressGatewayServiceAwsLogsConfigurationDslBuilderRef =
    ExpressGatewayServiceAwsLogsConfiguration.Companion

private val awsSdkKotlinServicesEcsModelExpressGatewayRepositoryCredentialsDslBuilderRef =
    ExpressGatewayRepositoryCredentials.Companion
