// ECS service stand-in, no part of the product: daemons.
package standin.ecs

/**
 * Daemon task definitions are kept by "family:revision", each register adding the family's next
 * revision. Daemons are kept by their ARN (arn:...:daemon/<clusterName>/<daemonName>) as the
 * DaemonDetail document plus what CreateDaemon sent; their deployments are kept apart by deployment
 * ARN, each holding its daemonArn, so that one document answers both DescribeDaemonDeployments and
 * ListDaemonDeployments.
 */
internal fun EcsStandIn.daemons() {
    val definitions = table("daemonTaskDefinitions")
    val daemons = table("daemons")
    val deployments = table("daemonDeployments")

    /** A family (its newest revision), "family:revision" or an ARN, which must be registered. */
    fun definition(reference: String): Json {
        val name = nameOf(reference)
        val family = name.substringBefore(':')
        val revision = name.substringAfter(':', "").toIntOrNull()
            ?: definitions.values.filter { it["family"] == family }.maxOfOrNull { it["revision"] as Int }
        return definitions["$family:$revision"] ?: throw EcsError("ClientException", "Unable to describe daemon task definition $reference")
    }

    fun daemon(request: Json): Json {
        val arn = required(request, "daemonArn") as String
        return daemons[arn] ?: throw EcsError("DaemonNotFoundException", "Daemon not found: $arn")
    }

    operation("RegisterDaemonTaskDefinition") { request ->
        val family = required(request, "family") as String
        val revision = (definitions.values.filter { it["family"] == family }.maxOfOrNull { it["revision"] as Int } ?: 0) + 1
        val arn = arn("daemon-task-definition", "$family:$revision")
        definitions["$family:$revision"] = (request - "tags").toMutableMap().apply {
            putAll(mapOf("daemonTaskDefinitionArn" to arn, "revision" to revision, "status" to "ACTIVE", "registeredAt" to now()))
        }
        mutableMapOf("daemonTaskDefinitionArn" to arn)
    }
    operation("DescribeDaemonTaskDefinition") { request ->
        mutableMapOf("daemonTaskDefinition" to definition(required(request, "daemonTaskDefinition") as String))
    }
    operation("ListDaemonTaskDefinitions") { request ->
        val listed = definitions.values.filter { d ->
            (d["family"] as String).startsWith(request["familyPrefix"] as String? ?: "") && (request["status"] == null || d["status"] == request["status"])
        }
        mutableMapOf("daemonTaskDefinitions" to listed.map { mapOf("arn" to it["daemonTaskDefinitionArn"], "registeredAt" to it["registeredAt"], "status" to it["status"]) })
    }

    operation("CreateDaemon") { request ->
        val name = required(request, "daemonName") as String
        required(request, "daemonTaskDefinitionArn")
        val cluster = clusterToUse(request, "clusterArn")
        val daemonArn = arn("daemon", "${cluster["clusterName"]}/$name")
        // Creating a daemon of the same name again replaces it with a new revision and deployment.
        val number = deployments.values.count { it["daemonArn"] == daemonArn } + 1
        val revisionArn = arn("daemon-revision", "${cluster["clusterName"]}/$name/$number")
        val deploymentArn = arn("daemon-deployment", "${cluster["clusterName"]}/$name/$number")
        val at = now()
        val capacityProviders = (request["capacityProviderArns"] as List<*>?).orEmpty().map { mapOf("arn" to it) }
        daemons[daemonArn] = (request - "clusterArn").toMutableMap().apply {
            putAll(mapOf(
                "daemonArn" to daemonArn, "clusterArn" to cluster["clusterArn"], "status" to "ACTIVE", "createdAt" to at, "updatedAt" to at,
                "deploymentArn" to deploymentArn, "currentRevisions" to listOf(mapOf("arn" to revisionArn, "capacityProviders" to capacityProviders)),
            ))
        }
        // The deployment is stored as already SUCCESSFUL, started and finished at creation. ECS
        // runs a daemon deployment after CreateDaemon returns.
        deployments[deploymentArn] = mutableMapOf(
            "daemonDeploymentArn" to deploymentArn, "daemonArn" to daemonArn, "clusterArn" to cluster["clusterArn"], "status" to "SUCCESSFUL",
            "createdAt" to at, "startedAt" to at, "finishedAt" to at, "deploymentConfiguration" to request["deploymentConfiguration"],
            "targetDaemonRevision" to mapOf("arn" to revisionArn, "capacityProviders" to capacityProviders), "targetDaemonRevisionArn" to revisionArn,
        )
        mutableMapOf("daemonArn" to daemonArn, "status" to "ACTIVE", "createdAt" to at, "deploymentArn" to deploymentArn)
    }
    operation("DescribeDaemon") { request -> mutableMapOf("daemon" to daemon(request)) }
    operation("ListDaemons") { request ->
        val clusterArn = request["clusterArn"]?.let { cluster(request, "clusterArn")["clusterArn"] }
        val providers = request["capacityProviderArns"] as List<*>?
        val listed = daemons.values.filter { d ->
            (clusterArn == null || d["clusterArn"] == clusterArn) &&
                (providers == null || (d["capacityProviderArns"] as List<*>?).orEmpty().any { it in providers })
        }
        mutableMapOf("daemonSummariesList" to listed)
    }
    operation("ListDaemonDeployments") { request ->
        val daemonArn = request["daemonArn"]?.let { daemon(request)["daemonArn"] }
        val statuses = request["status"] as List<*>?
        val createdAt = request["createdAt"] as Json?
        val listed = deployments.values.filter { d ->
            val at = d["createdAt"] as Double
            (daemonArn == null || d["daemonArn"] == daemonArn) && (statuses == null || d["status"] in statuses) &&
                (createdAt?.get("after") == null || at >= (createdAt["after"] as Number).toDouble()) &&
                (createdAt?.get("before") == null || at <= (createdAt["before"] as Number).toDouble())
        }
        mutableMapOf("daemonDeployments" to listed)
    }
    operation("DescribeDaemonDeployments") { request ->
        val arns = (required(request, "daemonDeploymentArns") as List<*>).map { it as String }
        mutableMapOf(
            "daemonDeployments" to arns.mapNotNull { deployments[it] },
            "failures" to arns.filter { it !in deployments }.map { missing(it) },
        )
    }
    operation("DeleteDaemon") { request ->
        val daemon = daemon(request)
        daemon["status"] = "DELETE_IN_PROGRESS"
        daemon["updatedAt"] = now()
        daemon.filterKeys { it in setOf("daemonArn", "status", "createdAt", "updatedAt", "deploymentArn") }
    }
}
