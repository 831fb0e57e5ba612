// ECS service stand-in, no part of the product: a small HTTP server on loopback that answers the
// client's operations (awsJson1_1) from state it keeps in memory. It has no fixed answers:
// everything it returns comes from what it was sent.
package standin.ecs

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress

typealias Json = MutableMap<String, Any?>

/** An error answer: `{"__type": code, "message": message}` with HTTP 400, or 500 for ServerException. */
class EcsError(val code: String, message: String) : Exception(message) {
    val status: Int get() = if (code == "ServerException") 500 else 400
}

class EcsStandIn(port: Int = 0) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val operations = HashMap<String, (Json) -> Any?>()
    private val tables = HashMap<String, MutableMap<String, Json>>()

    /** The URL the client is pointed at. */
    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        table("clusters")["default"] = newCluster("default")
        accountSettings()
        attributes()
        clusters()
        capacityProviders()
        containerInstances()
        services()
        taskSets()
        tasks()
        taskDefinitions()
        daemons()
        gateways()
        expressGatewayServices()
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    override fun close() = server.stop(0)

    fun operation(name: String, handler: (Json) -> Any?) {
        operations[name] = handler
    }

    /** One kind of thing the stand-in keeps, by key, in the order it was added. */
    fun table(name: String): MutableMap<String, Json> = tables.getOrPut(name) { LinkedHashMap() }

    fun arn(kind: String, path: String): String = "arn:aws:ecs:local:000000000000:$kind/$path"

    /** The name at the end of an ARN, or the name itself. */
    fun nameOf(nameOrArn: String): String = nameOrArn.substringAfterLast('/')

    fun newCluster(name: String): Json = mutableMapOf("clusterName" to name, "clusterArn" to arn("cluster", name), "status" to "ACTIVE")

    /** The cluster a request names (`default` when it names none), which must be known. */
    fun cluster(request: Json, member: String = "cluster"): Json {
        val name = nameOf(request[member] as String? ?: "default")
        return table("clusters")[name] ?: throw EcsError("ClusterNotFoundException", "Cluster not found: $name")
    }

    /** The cluster a create, register or start operation names, known from now on. */
    fun clusterToUse(request: Json, member: String = "cluster"): Json {
        val name = nameOf(request[member] as String? ?: "default")
        return table("clusters").getOrPut(name) { newCluster(name) }
    }

    /**
     * The task definition a create, start or register operation names (`family`, `family:revision`
     * or its ARN), known from now on; a bare family means its newest revision, or revision 1.
     */
    fun taskDefinitionToUse(reference: String): Json {
        val name = nameOf(reference)
        val family = name.substringBefore(':')
        val known = table("taskDefinitions")
        val revision = name.substringAfter(':', "").toIntOrNull()
            ?: known.values.filter { it["family"] == family }.maxOfOrNull { (it["revision"] as Number).toInt() } ?: 1
        return known.getOrPut("$family:$revision") {
            mutableMapOf("taskDefinitionArn" to arn("task-definition", "$family:$revision"), "family" to family, "revision" to revision, "status" to "ACTIVE")
        }
    }

    /** The ACTIVE service a request names under its cluster. */
    fun service(request: Json): Json {
        val cluster = cluster(request)
        val name = nameOf(required(request, "service") as String)
        val service = table("services")["${cluster["clusterName"]}/$name"] ?: throw EcsError("ServiceNotFoundException", "Service not found: $name")
        if (service["status"] == "INACTIVE") throw EcsError("ServiceNotActiveException", "Service is not active: $name")
        return service
    }

    /** The failure a describe operation answers for what it does not know. */
    fun missing(arn: String): Json = mutableMapOf("arn" to arn, "reason" to "MISSING")

    /** Now, in epoch seconds as timestamps travel. */
    fun now(): Double = System.currentTimeMillis() / 1000.0

    fun required(request: Json, member: String): Any =
        request[member] ?: throw EcsError("InvalidParameterException", "$member is required")

    private fun answer(exchange: HttpExchange) {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val (status, body) = try {
            val handler = operations[target] ?: throw EcsError("UnknownOperationException", "The stand-in does not serve $target")
            @Suppress("UNCHECKED_CAST")
            val request = (readJson(exchange.requestBody.readBytes()) ?: mutableMapOf<String, Any?>()) as Json
            val result = synchronized(this) { handler(request) }
            200 to writeJson(result ?: emptyMap<String, Any?>())
        } catch (e: EcsError) {
            e.status to writeJson(mapOf("__type" to e.code, "message" to e.message))
        } catch (e: Exception) {
            500 to writeJson(mapOf("__type" to "ServerException", "message" to e.toString()))
        }
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        private val factory = JsonFactory()

        fun readJson(bytes: ByteArray): Any? {
            if (bytes.isEmpty()) return null
            val parser = factory.createParser(bytes)
            parser.nextToken()
            return readValue(parser)
        }

        private fun readValue(parser: JsonParser): Any? = when (parser.currentToken()) {
            JsonToken.START_OBJECT -> {
                val map: Json = LinkedHashMap()
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                    val name = parser.currentName()
                    parser.nextToken()
                    map[name] = readValue(parser)
                }
                map
            }
            JsonToken.START_ARRAY -> {
                val list = mutableListOf<Any?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) list.add(readValue(parser))
                list
            }
            JsonToken.VALUE_STRING -> parser.text
            JsonToken.VALUE_NUMBER_INT -> parser.longValue
            JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> null
        }

        fun writeJson(value: Any?): ByteArray {
            val out = ByteArrayOutputStream()
            factory.createGenerator(out).use { writeValue(it, value) }
            return out.toByteArray()
        }

        private fun writeValue(gen: JsonGenerator, value: Any?) {
            when (value) {
                null -> gen.writeNull()
                is Map<*, *> -> {
                    gen.writeStartObject()
                    value.forEach { (k, v) -> if (v != null) { gen.writeFieldName(k.toString()); writeValue(gen, v) } }
                    gen.writeEndObject()
                }
                is Iterable<*> -> {
                    gen.writeStartArray()
                    value.forEach { writeValue(gen, it) }
                    gen.writeEndArray()
                }
                is String -> gen.writeString(value)
                is Boolean -> gen.writeBoolean(value)
                is Int -> gen.writeNumber(value)
                is Long -> gen.writeNumber(value)
                is Double -> gen.writeNumber(value)
                else -> gen.writeString(value.toString())
            }
        }
    }
}

/** Starts the stand-in on the port given as the first argument (4566 when none) and prints its URL. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 4566
    val standIn = EcsStandIn(port)
    println("ECS stand-in listening at ${standIn.url}")
}
