// ECS service stand-in, no part of the product: services and deployments.
package standin.ecs

/**
 * Services are kept by "<clusterName>/<serviceName>" as the Service document DescribeServices
 * answers, with what CreateService sent. Each deployment has an id; its service-deployment ARN is
 * made from the cluster, service and id. A created service runs as many tasks as desired under one
 * deployment. UpdateService starts a new PRIMARY deployment beside the old ones, which stay ACTIVE
 * until ContinueServiceDeployment completes it (the others go) or StopServiceDeployment (or a
 * continue with action ROLLBACK) takes it away and rolls back to the newest one left. A deleted
 * service stays known as INACTIVE.
 */
internal fun EcsStandIn.services() {
    val services = table("services")
    var deploymentCount = 0

    fun newDeployment(service: Json, rolloutState: String): Json {
        val time = now()
        return mutableMapOf(
            "id" to "ecs-svc/${++deploymentCount}", "status" to "PRIMARY", "taskDefinition" to service["taskDefinition"],
            "desiredCount" to service["desiredCount"], "runningCount" to service["desiredCount"], "pendingCount" to 0, "failedTasks" to 0,
            "launchType" to service["launchType"], "platformVersion" to service["platformVersion"],
            "rolloutState" to rolloutState, "createdAt" to time, "updatedAt" to time,
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun deploymentsOf(service: Json) = service["deployments"] as MutableList<Json>

    fun deploymentArn(key: String, deployment: Json) = arn("service-deployment", "$key/${deployment["id"]}")

    /** Ends the deployment [arn] names: completes it, or takes it away and rolls back to the newest one left. */
    fun endDeployment(arn: String, rollback: Boolean): Json {
        val (service, deployment) = services.entries.firstNotNullOfOrNull { (key, service) ->
            deploymentsOf(service).firstOrNull { deploymentArn(key, it) == arn }?.let { service to it }
        } ?: throw EcsError("ServiceDeploymentNotFoundException", "Service deployment not found: $arn")
        val deployments = deploymentsOf(service)
        if (rollback) {
            deployments.remove(deployment)
            deployments.lastOrNull()?.let { previous ->
                previous["status"] = "PRIMARY"
                previous["rolloutState"] = "COMPLETED"
                service["taskDefinition"] = previous["taskDefinition"]
                service["desiredCount"] = previous["desiredCount"]
                service["runningCount"] = previous["desiredCount"]
            }
        } else {
            deployments.retainAll { it === deployment }
            deployment["rolloutState"] = "COMPLETED"
        }
        return mutableMapOf("serviceDeploymentArn" to arn)
    }

    operation("CreateService") { request ->
        val cluster = clusterToUse(request)
        val name = required(request, "serviceName") as String
        val service: Json = LinkedHashMap(request)
        service.remove("cluster")
        service.remove("clientToken")
        service.remove("role")?.let { service["roleArn"] = it }
        request["taskDefinition"]?.let { service["taskDefinition"] = taskDefinitionToUse(it as String)["taskDefinitionArn"] }
        val desired = (request["desiredCount"] as Number?)?.toInt() ?: 0
        service += mapOf(
            "serviceArn" to arn("service", "${cluster["clusterName"]}/$name"), "clusterArn" to cluster["clusterArn"], "status" to "ACTIVE",
            "desiredCount" to desired, "runningCount" to desired, "pendingCount" to 0, "createdAt" to now(),
        )
        service["deployments"] = mutableListOf(newDeployment(service, "COMPLETED"))
        services["${cluster["clusterName"]}/$name"] = service
        mutableMapOf("service" to service)
    }

    operation("DescribeServices") { request ->
        val cluster = cluster(request)
        val names = (required(request, "services") as List<*>).map { it as String }
        val found = names.mapNotNull { services["${cluster["clusterName"]}/${nameOf(it)}"] }
        val missing = names.filter { services["${cluster["clusterName"]}/${nameOf(it)}"] == null }
        mutableMapOf(
            "services" to found,
            "failures" to missing.map { missing(arn("service", "${cluster["clusterName"]}/${nameOf(it)}")) },
        )
    }

    operation("UpdateService") { request ->
        val service = service(request)
        request.forEach { (member, value) -> if (member !in setOf("cluster", "service", "forceNewDeployment")) service[member] = value }
        request["taskDefinition"]?.let { service["taskDefinition"] = taskDefinitionToUse(it as String)["taskDefinitionArn"] }
        service["runningCount"] = service["desiredCount"]
        deploymentsOf(service).forEach { it["status"] = "ACTIVE" }
        deploymentsOf(service).add(newDeployment(service, "IN_PROGRESS"))
        mutableMapOf("service" to service)
    }

    operation("StopServiceDeployment") { request ->
        endDeployment(required(request, "serviceDeploymentArn") as String, rollback = true)
    }

    operation("ContinueServiceDeployment") { request ->
        endDeployment(required(request, "serviceDeploymentArn") as String, rollback = request["action"] == "ROLLBACK")
    }

    operation("DeleteService") { request ->
        val service = service(request)
        if ((service["desiredCount"] as Number).toInt() > 0 && request["force"] != true) {
            throw EcsError("InvalidParameterException", "The service cannot be stopped while it is scaled above 0.")
        }
        service += mapOf("status" to "INACTIVE", "desiredCount" to 0, "runningCount" to 0, "pendingCount" to 0)
        deploymentsOf(service).forEach { it += mapOf("desiredCount" to 0, "runningCount" to 0) }
        table("taskSets").values.removeIf { it["serviceArn"] == service["serviceArn"] }
        mutableMapOf("service" to service)
    }
}
