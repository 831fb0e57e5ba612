// ECS service stand-in, no part of the product: capacity providers.
package standin.ecs

/**
 * Capacity providers are kept by name with what CreateCapacityProvider sent. Their tags are
 * answered only when DescribeCapacityProviders asks for them with `include: ["TAGS"]`.
 */
internal fun EcsStandIn.capacityProviders() {
    val providers = table("capacityProviders")

    operation("CreateCapacityProvider") { request ->
        val name = required(request, "name") as String
        if (name in providers) throw EcsError("ClientException", "Capacity provider $name already exists")
        val provider: Json = mutableMapOf("capacityProviderArn" to arn("capacity-provider", name), "name" to name, "status" to "ACTIVE")
        if (request["cluster"] != null) provider["cluster"] = clusterToUse(request)["clusterName"]
        provider["type"] = if (request["managedInstancesProvider"] != null) "MANAGED_INSTANCES" else "EC2_AUTOSCALING"
        provider["autoScalingGroupProvider"] = request["autoScalingGroupProvider"]
        provider["managedInstancesProvider"] = request["managedInstancesProvider"]
        provider["tags"] = request["tags"]
        providers[name] = provider
        mutableMapOf("capacityProvider" to provider)
    }
    operation("DescribeCapacityProviders") { request ->
        @Suppress("UNCHECKED_CAST")
        val named = (request["capacityProviders"] as List<String>?)?.map(::nameOf) ?: providers.keys.toList()
        val withTags = (request["include"] as List<*>?)?.contains("TAGS") == true
        mutableMapOf(
            "capacityProviders" to named.mapNotNull { providers[it] }.map { if (withTags) it else it - "tags" },
            "failures" to named.filter { it !in providers }.map { missing(arn("capacity-provider", it)) },
        )
    }
    operation("DeleteCapacityProvider") { request ->
        val name = nameOf(required(request, "capacityProvider") as String)
        if (request["cluster"] != null) cluster(request)
        // The provider is removed at once, so a later DescribeCapacityProviders lists it under
        // failures. ECS instead keeps a deleted provider describable as INACTIVE for a time.
        val removed = providers.remove(name) ?: throw EcsError("ClientException", "Capacity provider $name does not exist")
        mutableMapOf("capacityProvider" to removed + ("status" to "INACTIVE"))
    }
}
