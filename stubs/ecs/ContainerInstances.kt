// ECS service stand-in, no part of the product: container instances and the agent.
package standin.ecs

/**
 * Container instances are kept by ARN, each with the ARN of its cluster; an instance is named by its
 * ARN or by the ID at the end of it (a running number). Task counts are read from the tasks on the
 * instance; a container state change is recorded on its task and an attachment state change on the
 * instance attachment of that ID, where they are known.
 */
internal fun EcsStandIn.containerInstances() {
    val instances = table("containerInstances")
    var registered = 0

    fun find(cluster: Json, reference: String): Json? = instances.values.firstOrNull {
        it["clusterArn"] == cluster["clusterArn"] && (it["containerInstanceArn"] == reference || nameOf(it["containerInstanceArn"] as String) == reference)
    }

    fun named(cluster: Json, request: Json): Json {
        val reference = required(request, "containerInstance") as String
        return find(cluster, reference) ?: throw EcsError("InvalidParameterException", "Container instance not found: $reference")
    }

    fun missing(cluster: Json, reference: String): Json =
        missing(if (reference.startsWith("arn:")) reference else arn("container-instance", "${cluster["clusterName"]}/$reference"))

    fun described(instance: Json, withTags: Boolean = true): Json {
        val tasks = table("tasks").values.filter { it["containerInstanceArn"] == instance["containerInstanceArn"] }
        val answered = (if (withTags) instance else instance - "tags").toMutableMap()
        answered["runningTasksCount"] = tasks.count { it["lastStatus"] == "RUNNING" }
        answered["pendingTasksCount"] = tasks.count { it["lastStatus"] == "PENDING" }
        return answered
    }

    operation("RegisterContainerInstance") { request ->
        val cluster = clusterToUse(request)
        val identity = (request["instanceIdentityDocument"] as String?)?.let { runCatching { EcsStandIn.readJson(it.toByteArray()) }.getOrNull() } as? Map<*, *>
        val containerInstanceArn = request["containerInstanceArn"] as String?
            ?: arn("container-instance", "${cluster["clusterName"]}/${"%032x".format(++registered)}")
        @Suppress("UNCHECKED_CAST")
        val resources = (request["totalResources"] as List<Json>?).orEmpty()
        val instance: Json = mutableMapOf(
            "containerInstanceArn" to containerInstanceArn,
            "clusterArn" to cluster["clusterArn"],
            "ec2InstanceId" to identity?.get("instanceId"),
            "status" to "ACTIVE",
            "agentConnected" to true,
            "registeredResources" to resources,
            "remainingResources" to resources.map { it.toMutableMap() },
            "attributes" to request["attributes"],
            "versionInfo" to request["versionInfo"],
            "tags" to request["tags"],
            "attachments" to mutableListOf<Json>(),
            "registeredAt" to now(),
        )
        instances[containerInstanceArn] = instance
        mutableMapOf("containerInstance" to described(instance))
    }

    operation("DescribeContainerInstances") { request ->
        val cluster = cluster(request)
        @Suppress("UNCHECKED_CAST")
        val references = required(request, "containerInstances") as List<String>
        val withTags = (request["include"] as List<*>?).orEmpty().contains("TAGS")
        val found = references.associateWith { find(cluster, it) }
        mutableMapOf(
            "containerInstances" to found.values.filterNotNull().map { described(it, withTags) },
            "failures" to found.filterValues { it == null }.keys.map { missing(cluster, it) },
        )
    }

    operation("ListContainerInstances") { request ->
        val cluster = cluster(request)
        val listed = instances.values.filter { it["clusterArn"] == cluster["clusterArn"] && (request["status"] == null || it["status"] == request["status"]) }
        mutableMapOf("containerInstanceArns" to listed.map { it["containerInstanceArn"] })
    }

    operation("UpdateContainerInstancesState") { request ->
        val cluster = cluster(request)
        @Suppress("UNCHECKED_CAST")
        val references = required(request, "containerInstances") as List<String>
        val status = required(request, "status") as String
        if (status != "ACTIVE" && status != "DRAINING") throw EcsError("InvalidParameterException", "Status must be ACTIVE or DRAINING: $status")
        val found = references.associateWith { find(cluster, it) }
        found.values.filterNotNull().forEach { it["status"] = status }
        mutableMapOf(
            "containerInstances" to found.values.filterNotNull().map { described(it) },
            "failures" to found.filterValues { it == null }.keys.map { missing(cluster, it) },
        )
    }

    operation("UpdateContainerAgent") { request ->
        val instance = named(cluster(request), request)
        if (instance["agentUpdateStatus"] == "PENDING") throw EcsError("UpdateInProgressException", "An agent update is already pending on ${instance["containerInstanceArn"]}")
        if ((instance["versionInfo"] as Map<*, *>?)?.get("agentVersion") == null) throw EcsError("MissingVersionException", "No agent version is known for ${instance["containerInstanceArn"]}")
        // The status stays PENDING here, so every later UpdateContainerAgent on this instance
        // throws UpdateInProgressException. ECS moves an update on through further states until it
        // completes or fails.
        instance["agentUpdateStatus"] = "PENDING"
        mutableMapOf("containerInstance" to described(instance))
    }

    operation("DiscoverPollEndpoint") { _ ->
        mutableMapOf("endpoint" to "$url/", "telemetryEndpoint" to "$url/telemetry/", "serviceConnectEndpoint" to "$url/service-connect/")
    }

    operation("SubmitContainerStateChange") { request ->
        cluster(request)
        val taskReference = request["task"] as String?
        val containerName = request["containerName"] as String?
        val task = table("tasks").values.firstOrNull { taskReference != null && (it["taskArn"] == taskReference || nameOf(it["taskArn"] as String) == taskReference) }
        if (task != null && containerName != null) {
            @Suppress("UNCHECKED_CAST")
            val containers = task.getOrPut("containers") { mutableListOf<Json>() } as MutableList<Json>
            val container = containers.firstOrNull { it["name"] == containerName }
                ?: mutableMapOf<String, Any?>("name" to containerName, "taskArn" to task["taskArn"]).also { containers.add(it) }
            for (member in listOf("runtimeId", "exitCode", "reason", "networkBindings")) request[member]?.let { container[member] = it }
            request["status"]?.let { container["lastStatus"] = it }
        }
        mutableMapOf("acknowledgment" to "$taskReference/$containerName: ${request["status"]}")
    }

    operation("SubmitAttachmentStateChanges") { request ->
        val cluster = cluster(request)
        @Suppress("UNCHECKED_CAST")
        val changes = required(request, "attachments") as List<Json>
        val attachments = instances.values.filter { it["clusterArn"] == cluster["clusterArn"] }
            .flatMap { @Suppress("UNCHECKED_CAST") (it["attachments"] as List<Json>?).orEmpty() }
        for (change in changes) attachments.filter { it["id"] == change["attachmentArn"] || it["id"] == nameOf(change["attachmentArn"] as String) }
            .forEach { it["status"] = change["status"] }
        mutableMapOf("acknowledgment" to changes.joinToString(", ") { "${it["attachmentArn"]}: ${it["status"]}" })
    }

    operation("DeregisterContainerInstance") { request ->
        val instance = named(cluster(request), request)
        instances.remove(instance["containerInstanceArn"])
        instance["status"] = "INACTIVE"
        mutableMapOf("containerInstance" to described(instance))
    }
}
