// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public enum class TimestampFormat { EPOCH_SECONDS }

/** A point in time with nanosecond precision; travels as epoch seconds. */
public class Instant private constructor(public val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    /** Epoch seconds with the fraction, as written on the wire. */
    public fun toEpochSecondsString(): String =
        BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros().toPlainString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /** Reads epoch seconds written as text, fractions allowed ("1700000000.25"). */
        public fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            val nanos = decimal.subtract(whole).movePointRight(9).setScale(0, RoundingMode.HALF_UP)
            return fromEpochSeconds(whole.longValueExact(), nanos.intValueExact())
        }
    }
}
