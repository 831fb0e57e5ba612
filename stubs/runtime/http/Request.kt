// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlPath {
    public var encoded: String = ""
}

public class UrlBuilder {
    public val path: UrlPath = UrlPath()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers, body)
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public data class HttpRequest(public val method: HttpMethod, public val path: String, public val headers: Headers, public val body: HttpBody)
