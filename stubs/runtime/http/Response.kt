// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)
