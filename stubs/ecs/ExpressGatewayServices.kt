// ECS service stand-in, no part of the product: express gateway services.
package standin.ecs

/**
 * Express gateway services are kept by service ARN, each with one active configuration made of
 * what CreateExpressGatewayService sent.
 */
internal fun EcsStandIn.expressGatewayServices() {
    val services = table("expressGatewayServices")
    val configurationMembers = listOf("cpu", "memory", "executionRoleArn", "taskRoleArn", "healthCheckPath", "networkConfiguration", "primaryContainer", "scalingTarget")

    fun service(request: Json, notFound: String): Json {
        val arn = required(request, "serviceArn") as String
        return services[arn] ?: throw EcsError(notFound, "Express gateway service not found: $arn")
    }

    operation("CreateExpressGatewayService") { request ->
        val name = required(request, "serviceName") as String
        val cluster = clusterToUse(request)
        val arn = arn("service", "${cluster["clusterName"]}/$name")
        val service: Json = mutableMapOf(
            "serviceArn" to arn,
            "serviceName" to name,
            "cluster" to cluster["clusterArn"],
            "infrastructureRoleArn" to request["infrastructureRoleArn"],
            "tags" to request["tags"],
            "status" to mutableMapOf("statusCode" to "ACTIVE"),
            "activeConfigurations" to listOf(request.filterKeys { it in configurationMembers }),
        )
        services[arn] = service
        mutableMapOf("service" to service)
    }
    operation("DescribeExpressGatewayService") { mutableMapOf("service" to service(it, "ResourceNotFoundException")) }
    operation("DeleteExpressGatewayService") { request ->
        val service = service(request, "ServiceNotFoundException")
        services.remove(service["serviceArn"])
        service["status"] = mutableMapOf("statusCode" to "INACTIVE")
        mutableMapOf("service" to service)
    }
}
