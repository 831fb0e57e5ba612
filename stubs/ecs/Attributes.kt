// ECS service stand-in, no part of the product: attributes.
package standin.ecs

/**
 * Attributes are kept by cluster, target and name; one put again replaces the stored one. An
 * attribute sent without a target type is kept as a container instance's, the API's only type.
 */
internal fun EcsStandIn.attributes() {
    val attributes = table("attributes")

    operation("PutAttributes") { request ->
        val clusterName = cluster(request)["clusterName"] as String
        @Suppress("UNCHECKED_CAST")
        val sent = required(request, "attributes") as List<Json>
        val stored = sent.map { attribute ->
            val name = required(attribute, "name") as String
            attribute.putIfAbsent("targetType", "container-instance")
            attributes["$clusterName|${attribute["targetType"]}|${attribute["targetId"]}|$name"] = attribute
            attribute
        }
        mutableMapOf("attributes" to stored)
    }
    operation("ListAttributes") { request ->
        val clusterName = cluster(request)["clusterName"] as String
        val targetType = required(request, "targetType")
        val listed = attributes.filterKeys { it.startsWith("$clusterName|") }.values.filter {
            it["targetType"] == targetType &&
                (request["attributeName"] == null || it["name"] == request["attributeName"]) &&
                (request["attributeValue"] == null || it["value"] == request["attributeValue"])
        }
        mutableMapOf("attributes" to listed)
    }
}
