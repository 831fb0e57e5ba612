// ECS service stand-in, no part of the product: task definitions.
package standin.ecs

/**
 * Task definitions are kept in the shared table `taskDefinitions` by "family:revision", as
 * `taskDefinitionToUse` makes them known; a definition is named by that key or by its ARN.
 */
internal fun EcsStandIn.taskDefinitions() {
    val definitions = table("taskDefinitions")

    operation("DeregisterTaskDefinition") { request ->
        val reference = required(request, "taskDefinition") as String
        val definition = definitions[nameOf(reference)]
            ?: throw EcsError("ClientException", "The task definition $reference does not exist")
        definition["status"] = "INACTIVE"
        mutableMapOf("taskDefinition" to definition)
    }

    operation("DeleteTaskDefinitions") { request ->
        @Suppress("UNCHECKED_CAST")
        val references = required(request, "taskDefinitions") as List<String>
        val deleted = mutableListOf<Json>()
        val failures = mutableListOf<Json>()
        for (reference in references) {
            val definition = definitions[nameOf(reference)]
            when {
                definition == null -> failures.add(missing(arn("task-definition", nameOf(reference))))
                definition["status"] == "ACTIVE" -> failures.add(mutableMapOf(
                    "arn" to definition["taskDefinitionArn"],
                    "reason" to "ACTIVE",
                    "detail" to "The task definition is ACTIVE: deregister it before deleting it",
                ))
                else -> {
                    definition["status"] = "DELETE_IN_PROGRESS"
                    deleted.add(definition)
                }
            }
        }
        mutableMapOf("taskDefinitions" to deleted, "failures" to failures)
    }
}
