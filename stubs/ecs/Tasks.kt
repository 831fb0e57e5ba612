// ECS service stand-in, no part of the product: tasks.
package standin.ecs

import java.util.Base64
import java.util.UUID

/**
 * Tasks are kept in the shared table `tasks` by task ARN, each with the ARN of its cluster. A task
 * is named by its ARN or by its id, the last part of the ARN.
 */
internal fun EcsStandIn.tasks() {
    val tasks = table("tasks")
    var sessions = 0

    fun taskArn(cluster: Json, reference: String): String =
        if (reference.startsWith("arn:")) reference else arn("task", "${cluster["clusterName"]}/$reference")

    fun find(cluster: Json, reference: String): Json? =
        tasks.values.firstOrNull { it["clusterArn"] == cluster["clusterArn"] && nameOf(it["taskArn"] as String) == nameOf(reference) }

    fun known(cluster: Json, request: Json): Json {
        val reference = required(request, "task") as String
        return find(cluster, reference) ?: throw EcsError("InvalidParameterException", "The task $reference was not found in cluster ${cluster["clusterName"]}")
    }

    // ECS requires containerInstances and rejects an unknown cluster or task definition; this stub
    // starts one task with no instance when none is named, makes unknown ones known and marks
    // tasks RUNNING at once.
    operation("StartTask") { request ->
        val reference = required(request, "taskDefinition") as String
        val cluster = clusterToUse(request)
        val taskDefinition = taskDefinitionToUse(reference)
        @Suppress("UNCHECKED_CAST")
        val instances = (request["containerInstances"] as List<String>?).orEmpty().ifEmpty { listOf(null) }
        val started = instances.map { instance ->
            val task: Json = mutableMapOf(
                "taskArn" to arn("task", "${cluster["clusterName"]}/${UUID.randomUUID().toString().replace("-", "")}"),
                "clusterArn" to cluster["clusterArn"],
                "taskDefinitionArn" to taskDefinition["taskDefinitionArn"],
                "containerInstanceArn" to instance?.let { if (it.startsWith("arn:")) it else arn("container-instance", "${cluster["clusterName"]}/$it") },
                "lastStatus" to "RUNNING",
                "desiredStatus" to "RUNNING",
                "startedBy" to request["startedBy"],
                "group" to request["group"],
                "enableExecuteCommand" to request["enableExecuteCommand"],
                "overrides" to request["overrides"],
                "tags" to request["tags"],
            )
            tasks[task["taskArn"] as String] = task
            task
        }
        mutableMapOf("tasks" to started, "failures" to emptyList<Json>())
    }

    operation("DescribeTasks") { request ->
        val cluster = cluster(request)
        @Suppress("UNCHECKED_CAST")
        val references = required(request, "tasks") as List<String>
        val found = references.mapNotNull { find(cluster, it) }
        val missing = references.filter { find(cluster, it) == null }
        mutableMapOf("tasks" to found, "failures" to missing.map { missing(taskArn(cluster, it)) })
    }

    operation("ExecuteCommand") { request ->
        val cluster = cluster(request)
        val task = known(cluster, request)
        required(request, "command")
        // ECS also refuses a task without enableExecuteCommand set; this stub checks only
        // lastStatus, and its streamUrl and token point back at the stub itself.
        if (task["lastStatus"] != "RUNNING") {
            throw EcsError("InvalidParameterException", "The task ${task["taskArn"]} is ${task["lastStatus"]}, not RUNNING")
        }
        val taskId = nameOf(task["taskArn"] as String)
        val sessionId = "ecs-execute-command-$taskId-${++sessions}"
        val container = request["container"] as String?
        mutableMapOf(
            "clusterArn" to cluster["clusterArn"],
            "taskArn" to task["taskArn"],
            "containerName" to container,
            "containerArn" to container?.let { arn("container", "${cluster["clusterName"]}/$taskId/$it") },
            "interactive" to request["interactive"],
            "session" to mapOf(
                "sessionId" to sessionId,
                "streamUrl" to "${url.replaceFirst("http", "ws")}/session/$sessionId",
                "tokenValue" to Base64.getEncoder().encodeToString("${task["taskArn"]}|$sessionId".toByteArray()),
            ),
        )
    }

    operation("StopTask") { request ->
        val task = known(cluster(request), request)
        task["lastStatus"] = "STOPPED"
        task["desiredStatus"] = "STOPPED"
        task["stoppedReason"] = request["reason"]
        mutableMapOf("task" to task)
    }
}
