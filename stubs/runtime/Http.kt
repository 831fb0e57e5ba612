// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are compared without regard to case. */
public class Headers {
    private val values = sortedMapOf<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]?.firstOrNull()

    public fun contains(name: String): Boolean = values.containsKey(name)

    public operator fun set(name: String, value: String) {
        values[name] = mutableListOf(value)
    }

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    /** Sets [name] only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        if (!contains(name)) set(name, value)
    }

    public fun entries(): Set<Map.Entry<String, List<String>>> = values.entries
}

/** A message body. */
public sealed class HttpBody {
    public object Empty : HttpBody()

    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else aws.smithy.kotlin.runtime.http.content.ByteArrayContent(bytes)
    }
}

public suspend fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Empty -> null
    is HttpBody.Bytes -> bytes()
}

/** One request and the response it got. */
public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)
