// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers (waiters/Waiters.kt).
package aws.smithy.kotlin.runtime.retries.delay

import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** Gives out the right to make one more attempt. */
public interface RetryTokenBucket {
    public suspend fun acquireToken()
}

/** A bucket that never runs out: only maxAttempts bounds the attempts. */
public object InfiniteTokenBucket : RetryTokenBucket {
    override suspend fun acquireToken() {}
}

/**
 * The wait after attempt n is initialDelay * scaleFactor^(n-1), at most maxBackoff; jitter takes a
 * random part of up to that share off it (1.0: anywhere between nothing and the whole wait).
 */
public class ExponentialBackoffWithJitter(public val config: Config) {
    public class Config(builder: Builder) {
        public val initialDelay: Duration = builder.initialDelay
        public val scaleFactor: Double = builder.scaleFactor
        public val jitter: Double = builder.jitter
        public val maxBackoff: Duration = builder.maxBackoff

        public class Builder {
            public var initialDelay: Duration = 10.milliseconds
            public var scaleFactor: Double = 1.5
            public var jitter: Double = 1.0
            public var maxBackoff: Duration = 20.seconds
        }
    }

    public constructor(builder: Config.Builder) : this(Config(builder))

    public fun backoff(attempt: Int, random: Random = Random.Default): Duration {
        val grown = config.initialDelay * Math.pow(config.scaleFactor, (attempt - 1).toDouble())
        val capped = minOf(grown, config.maxBackoff)
        return capped * (1.0 - config.jitter * random.nextDouble())
    }
}
