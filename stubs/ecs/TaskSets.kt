// ECS service stand-in, no part of the product: task sets.
package standin.ecs

/**
 * Task sets are kept by taskSetArn as the TaskSet document, with what CreateTaskSet sent and the
 * serviceArn and clusterArn of the service they belong to. A task set runs its scale (100 percent
 * when none is sent) of the service's desired count.
 */
internal fun EcsStandIn.taskSets() {
    val taskSets = table("taskSets")
    var taskSetCount = 0

    fun ofService(service: Json) = taskSets.values.filter { it["serviceArn"] == service["serviceArn"] }

    /** The task set of [service] that [reference] (its id or ARN) names. */
    fun find(service: Json, reference: String) = ofService(service).firstOrNull { it["taskSetArn"] == reference || it["id"] == reference }

    fun taskSet(service: Json, reference: String): Json =
        find(service, reference) ?: throw EcsError("TaskSetNotFoundException", "Task set not found: $reference")

    operation("CreateTaskSet") { request ->
        clusterToUse(request)
        val service = service(request)
        val taskDefinition = taskDefinitionToUse(required(request, "taskDefinition") as String)
        val id = "ecs-svc-${++taskSetCount}"
        @Suppress("UNCHECKED_CAST")
        val scale = request["scale"] as Json? ?: mutableMapOf("value" to 100.0, "unit" to "PERCENT")
        val count = Math.ceil((service["desiredCount"] as Number).toDouble() * (scale["value"] as Number? ?: 0).toDouble() / 100).toInt()
        val time = now()
        val taskSet: Json = LinkedHashMap(request)
        taskSet.remove("cluster")
        taskSet.remove("service")
        taskSet.remove("clientToken")
        taskSet += mapOf(
            "id" to id, "taskSetArn" to arn("task-set", "${nameOf(service["clusterArn"] as String)}/${service["serviceName"]}/$id"),
            "serviceArn" to service["serviceArn"], "clusterArn" to service["clusterArn"], "status" to "ACTIVE",
            "taskDefinition" to taskDefinition["taskDefinitionArn"], "scale" to scale, "computedDesiredCount" to count,
            "runningCount" to count, "pendingCount" to 0, "stabilityStatus" to "STEADY_STATE", "createdAt" to time, "updatedAt" to time,
        )
        taskSets[taskSet["taskSetArn"] as String] = taskSet
        mutableMapOf("taskSet" to taskSet)
    }

    operation("DescribeTaskSets") { request ->
        val service = service(request)
        val named = (request["taskSets"] as List<*>?)?.map { it as String }
        val found = named?.mapNotNull { find(service, it) } ?: ofService(service)
        val missing = named.orEmpty().filter { find(service, it) == null }
        mutableMapOf("taskSets" to found, "failures" to missing.map { missing(it) })
    }

    operation("UpdateServicePrimaryTaskSet") { request ->
        val service = service(request)
        val primary = taskSet(service, required(request, "primaryTaskSet") as String)
        ofService(service).forEach { it["status"] = if (it === primary) "PRIMARY" else "ACTIVE" }
        mutableMapOf("taskSet" to primary)
    }

    operation("DeleteTaskSet") { request ->
        val service = service(request)
        val taskSet = taskSet(service, required(request, "taskSet") as String)
        taskSets.remove(taskSet["taskSetArn"])
        taskSet["status"] = "DRAINING"
        mutableMapOf("taskSet" to taskSet)
    }
}
