// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers (waiters/Waiters.kt).
package aws.smithy.kotlin.runtime.retries.policy

/** What to do after an attempt. */
public enum class RetryDirective { TerminateAndSucceed, TerminateAndFail, RetryError }

/** Decides, from one attempt's result, whether to stop or try again. */
public fun interface RetryPolicy<in R> {
    public fun evaluate(result: Result<R>): RetryDirective
}

/** A rule of a waiter: when it matches an attempt's result, the wait ends as [state] says. */
public abstract class Acceptor<in I, in O>(public val state: RetryDirective) {
    public abstract fun matches(request: I, result: Result<O>): Boolean
}

/** Matches an answer (not an error) for which [matcher] holds. */
public class OutputAcceptor<in O>(state: RetryDirective, private val matcher: (O) -> Boolean) : Acceptor<Any?, O>(state) {
    override fun matches(request: Any?, result: Result<O>): Boolean = result.map(matcher).getOrDefault(false)
}

/**
 * Tries the acceptors in list order and takes the first that matches; with none, an answer is
 * tried again and an error ends the wait in failure.
 */
public class AcceptorRetryPolicy<in I, in O>(private val request: I, private val acceptors: List<Acceptor<I, O>>) : RetryPolicy<O> {
    override fun evaluate(result: Result<O>): RetryDirective =
        acceptors.firstOrNull { it.matches(request, result) }?.state
            ?: if (result.isSuccess) RetryDirective.RetryError else RetryDirective.TerminateAndFail
}
