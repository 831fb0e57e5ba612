// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers (waiters/Waiters.kt).
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.delay.RetryTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import aws.smithy.kotlin.runtime.retries.policy.RetryPolicy
import kotlinx.coroutines.delay

/** How a retried call ended well: its answer and how many attempts it took. */
public sealed class Outcome<out T> {
    public abstract val attempts: Int

    public data class Response<out T>(override val attempts: Int, public val response: T) : Outcome<T>()
}

/** A retried call that ended in failure: a failure acceptor matched, or [attempts] ran out. */
public open class RetryFailureException(
    message: String,
    cause: Throwable?,
    public val attempts: Int,
    public val lastResponse: Any?,
) : RuntimeException(message, cause)

public class TooManyAttemptsException(message: String, cause: Throwable?, attempts: Int, lastResponse: Any?) :
    RetryFailureException(message, cause, attempts, lastResponse)

public interface RetryStrategy {
    public suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): Outcome<R>
}

/**
 * Calls the block until the policy says to stop or [Config.maxAttempts] calls were made, waiting
 * between calls as the delay provider says.
 */
public class StandardRetryStrategy(public val config: Config) : RetryStrategy {
    public class Config(builder: Builder) {
        public val maxAttempts: Int = builder.maxAttempts
        public val tokenBucket: RetryTokenBucket = builder.tokenBucket
        public val delayProvider: ExponentialBackoffWithJitter = ExponentialBackoffWithJitter(builder.delayProvider)

        public class Builder {
            public var maxAttempts: Int = 3
            public var tokenBucket: RetryTokenBucket = InfiniteTokenBucket
            internal val delayProvider = ExponentialBackoffWithJitter.Config.Builder()

            public fun delayProvider(block: ExponentialBackoffWithJitter.Config.Builder.() -> Unit) {
                delayProvider.apply(block)
            }
        }
    }

    override suspend fun <R> retry(policy: RetryPolicy<R>, block: suspend () -> R): Outcome<R> {
        for (attempt in 1..config.maxAttempts) {
            config.tokenBucket.acquireToken()
            val result = runCatching { block() }
            when (policy.evaluate(result)) {
                RetryDirective.TerminateAndSucceed -> return Outcome.Response(attempt, result.getOrThrow())
                RetryDirective.TerminateAndFail -> throw RetryFailureException(
                    "The wait ended in failure after $attempt attempts", result.exceptionOrNull(), attempt, result.getOrNull(),
                )
                RetryDirective.RetryError -> if (attempt == config.maxAttempts) {
                    throw TooManyAttemptsException(
                        "The wait took more than $attempt attempts", result.exceptionOrNull(), attempt, result.getOrNull(),
                    )
                }
            }
            delay(config.delayProvider.backoff(attempt))
        }
        throw TooManyAttemptsException("maxAttempts must be at least 1", null, 0, null)
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): StandardRetryStrategy =
            StandardRetryStrategy(Config(Config.Builder().apply(block)))
    }
}
