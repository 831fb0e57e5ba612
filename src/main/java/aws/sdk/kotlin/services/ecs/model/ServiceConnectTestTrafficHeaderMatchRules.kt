/*
 * Holds one required string, exact, in an immutable value built only through the nested Builder.
 * Both invoke and copy fill a Builder, run the caller's block on it and call build, which passes
 * the builder to the private constructor. Equality and hashing depend on exact alone.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectTestTrafficHeaderMatchRules private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs while exact
     * is still null, so every built instance has a non-null exact.
     */
    public val exact: kotlin.String = requireNotNull(builder.exact) { "A non-null value must be provided for exact" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectTestTrafficHeaderMatchRules(")
        append("exact=$exact")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the hash of exact itself, so exact "a" gives 97.
        var result = exact.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectTestTrafficHeaderMatchRules

        if (exact != other.exact) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exact: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules) : this() {
            this.exact = x.exact
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules = ServiceConnectTestTrafficHeaderMatchRules(this)

        internal fun correctErrors(): Builder {
            // Fills in an empty string only where exact is null, so a following build does not
            // fail on requireNotNull; a value already set is kept.
            if (exact == null) {
                exact = ""
            }
            return this
        }
    }
}
