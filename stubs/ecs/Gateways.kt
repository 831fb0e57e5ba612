// ECS service stand-in, no part of the product: gateways.
package standin.ecs

/**
 * Gateways are kept by name with what CreateGateway sent; an association of a gateway with a
 * cluster is kept under "<gateway>|<cluster>". A gateway connector carries no gateway of its own,
 * so a gateway routes to each connector of the services in the clusters it is associated with.
 */
@Suppress("UNCHECKED_CAST")
internal fun EcsStandIn.gateways() {
    val gateways = table("gateways")
    val associations = table("gatewayClusterAssociations")

    fun gateway(request: Json): Json {
        val name = nameOf(required(request, "gateway") as String)
        return gateways[name] ?: throw EcsError("GatewayNotFoundException", "Gateway not found: $name")
    }

    fun summary(gateway: Json, status: Any?): Json =
        mutableMapOf("gatewayArn" to gateway["gatewayArn"], "name" to gateway["name"], "status" to status)

    /** The routes of [gateway], one per gateway connector of an active service in an associated cluster. */
    fun routes(gateway: Json): List<Json> = associations.values.filter { it["gatewayArn"] == gateway["gatewayArn"] }.flatMap { association ->
        val cluster = nameOf(association["clusterArn"] as String)
        table("services").values.filter { it["clusterArn"] == association["clusterArn"] && it["status"] != "INACTIVE" }.flatMap { service ->
            (service["gatewayConnectors"] as List<Json>? ?: emptyList()).map { connector ->
                mutableMapOf(
                    "gatewayRouteArn" to arn("gateway-route", "${gateway["name"]}/$cluster/${service["serviceName"]}/${connector["portName"]}"),
                    "gatewayArn" to gateway["gatewayArn"],
                    "clusterArn" to association["clusterArn"],
                    "serviceArn" to service["serviceArn"],
                    "serviceContainerPortName" to connector["portName"],
                    "status" to "ACTIVE",
                )
            }
        }
    }

    operation("CreateGateway") { request ->
        val name = required(request, "name") as String
        gateways[name]?.let { known ->
            if (known["clientToken"] == request["clientToken"]) return@operation summary(known, known["status"])
            throw EcsError("InvalidParameterException", "Gateway $name already exists")
        }
        val gateway: Json = LinkedHashMap(request)
        gateway["gatewayArn"] = arn("gateway", name)
        gateway["status"] = "ACTIVE"
        gateways[name] = gateway
        summary(gateway, "ACTIVE")
    }
    operation("DescribeGateway") { mutableMapOf("gateway" to gateway(it)) }
    operation("ListGateways") { request ->
        val names = (request["names"] as List<String>?)?.map(::nameOf)
        val statuses = request["status"] as List<String>?
        mutableMapOf("gateways" to gateways.values.filter { g ->
            (names == null || g["name"] in names) && (statuses == null || g["status"] in statuses)
        })
    }
    operation("UpdateGateway") { request ->
        val gateway = gateway(request)
        fun merge(target: Json, changes: Json) {
            changes.forEach { (key, value) ->
                val old = target[key]
                if (value is Map<*, *> && old is Map<*, *>) merge(old as Json, value as Json) else target[key] = value
            }
        }
        merge(gateway, request.filterKeys { it != "gateway" }.toMutableMap())
        gateway["status"] = "UPDATE_COMPLETE"
        summary(gateway, "UPDATE_COMPLETE")
    }
    operation("DescribeGatewayResources") { request ->
        val gateway = gateway(request)
        val name = gateway["name"] as String
        val routes = routes(gateway)
        val alb = (gateway["configuration"] as Json?)?.get("hostSharedAlb") as Json?
        val resources: Json = mutableMapOf("routes" to routes.map { route ->
            mutableMapOf("gatewayRouteArn" to route["gatewayRouteArn"], "serviceArn" to route["serviceArn"], "serviceContainerPortName" to route["serviceContainerPortName"], "status" to route["status"])
        })
        if (alb != null) {
            // This stub makes these ARNs with arn(), so they read arn:aws:ecs:... and no load
            // balancer or listener exists behind them, unlike AWS, where load balancer and
            // listener ARNs belong to elasticloadbalancing and name resources actually created.
            resources["infrastructureResources"] = mutableMapOf("hostSharedAlb" to listOf(mutableMapOf(
                "loadBalancerArn" to arn("loadbalancer", "app/$name"),
                "listenerArn" to arn("listener", listOfNotNull("app/$name", alb["port"]).joinToString("/")),
                "securityGroup" to (alb["networkConfiguration"] as Json?)?.get("inboundSecurityGroup"),
                "gatewayRouteArns" to routes.map { it["gatewayRouteArn"] },
            )))
        }
        mutableMapOf("gatewayResources" to resources)
    }
    operation("AssociateGatewayWithCluster") { request ->
        val gateway = gateway(request)
        val cluster = cluster(request)
        val association: Json = mutableMapOf("gatewayArn" to gateway["gatewayArn"], "clusterArn" to cluster["clusterArn"], "status" to "ACTIVE")
        associations["${gateway["name"]}|${cluster["clusterName"]}"] = association
        association
    }
    operation("ListGatewayClusterAssociations") { request ->
        val gateway = (request["gateway"] as String?)?.let(::nameOf)
        val cluster = (request["cluster"] as String?)?.let(::nameOf)
        val statuses = request["status"] as List<String>?
        mutableMapOf("gatewayClusterAssociations" to associations.values.filter { a ->
            (gateway == null || nameOf(a["gatewayArn"] as String) == gateway) &&
                (cluster == null || nameOf(a["clusterArn"] as String) == cluster) &&
                (statuses == null || a["status"] in statuses)
        })
    }
    operation("ListGatewayRoutes") { request ->
        val chosen = if (request["gateway"] != null) listOf(gateway(request)) else gateways.values.toList()
        val cluster = (request["cluster"] as String?)?.let(::nameOf)
        val service = (request["service"] as String?)?.let(::nameOf)
        val statuses = request["status"] as List<String>?
        mutableMapOf("gatewayRoutes" to chosen.flatMap { routes(it) }.filter { r ->
            (cluster == null || nameOf(r["clusterArn"] as String) == cluster) &&
                (service == null || nameOf(r["serviceArn"] as String) == service) &&
                (request["serviceContainerPortName"] == null || r["serviceContainerPortName"] == request["serviceContainerPortName"]) &&
                (statuses == null || r["status"] in statuses)
        })
    }
    operation("DisassociateGatewayFromCluster") { request ->
        val gateway = gateway(request)
        val cluster = cluster(request)
        val association = associations.remove("${gateway["name"]}|${cluster["clusterName"]}")
            ?: throw EcsError("ResourceNotFoundException", "Gateway ${gateway["name"]} is not associated with cluster ${cluster["clusterName"]}")
        association["status"] = "DELETED"
        association
    }
    operation("DeleteGateway") { request ->
        val gateway = gateway(request)
        gateways.remove(gateway["name"])
        associations.values.removeIf { it["gatewayArn"] == gateway["gatewayArn"] }
        summary(gateway, "DELETED")
    }
}
