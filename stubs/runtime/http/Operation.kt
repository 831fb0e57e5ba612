// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an operation's input into an HTTP request. */
public sealed interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** Turns an HTTP call, whose body is already read into [payload], into the operation's output. */
public sealed interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
