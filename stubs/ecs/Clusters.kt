// ECS service stand-in, no part of the product: clusters.
package standin.ecs

/**
 * Clusters live in the shared `clusters` table (`default` from the start, the others from the
 * operations that name them). A cluster is deleted only while no active service, running task or
 * active container instance of another job's table belongs to it.
 */
internal fun EcsStandIn.clusters() {
    val clusters = table("clusters")

    operation("ListClusters") { mutableMapOf("clusterArns" to clusters.values.map { it["clusterArn"] }) }
    operation("UpdateClusterSettings") { request ->
        required(request, "cluster")
        val cluster = cluster(request)
        @Suppress("UNCHECKED_CAST")
        val sent = required(request, "settings") as List<Json>
        @Suppress("UNCHECKED_CAST")
        val kept = (cluster["settings"] as List<Json>?).orEmpty().filter { old -> sent.none { it["name"] == old["name"] } }
        cluster["settings"] = kept + sent
        mutableMapOf("cluster" to cluster)
    }
    operation("DeleteCluster") { request ->
        required(request, "cluster")
        val cluster = cluster(request)
        val name = cluster["clusterName"] as String
        val arn = cluster["clusterArn"]
        if (table("services").any { (key, service) -> key.startsWith("$name/") && service["status"] != "INACTIVE" }) {
            throw EcsError("ClusterContainsServicesException", "Cluster $name still has active services")
        }
        if (table("tasks").values.any { it["clusterArn"] == arn && it["lastStatus"] != "STOPPED" }) {
            throw EcsError("ClusterContainsTasksException", "Cluster $name still has tasks")
        }
        if (table("containerInstances").values.any { it["clusterArn"] == arn && it["status"] != "INACTIVE" }) {
            throw EcsError("ClusterContainsContainerInstancesException", "Cluster $name still has registered container instances")
        }
        clusters.remove(name)
        mutableMapOf("cluster" to cluster + ("status" to "INACTIVE"))
    }
}
