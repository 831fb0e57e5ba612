/*
 * Immutable result that wraps one optional DaemonDetail. Like the other model classes it is built
 * from a Builder through invoke or copy. Its equals, hashCode and toString delegate to the nested
 * detail.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDaemonResponse private constructor(builder: Builder) {
    /**
     * Null when the builder left it unset.
     */
    public val daemon: aws.sdk.kotlin.services.ecs.model.DaemonDetail? = builder.daemon

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDaemonResponse(")
        // The detail is rendered by its own toString inside these parentheses.
        append("daemon=$daemon")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = daemon?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDaemonResponse

        // Defers to DaemonDetail's equals, so what counts as the same detail is decided there.
        if (daemon != other.daemon) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts as null, and build does not require it to be set.
        public var daemon: aws.sdk.kotlin.services.ecs.model.DaemonDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse) : this() {
            this.daemon = x.daemon
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse = DescribeDaemonResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
