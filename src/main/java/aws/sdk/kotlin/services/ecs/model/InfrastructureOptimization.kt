/*
 * Immutable value holding one optional Int, scaleInAfter, built only through its Builder. invoke
 * starts from an empty Builder and copy from one preloaded with this instance's value; both apply
 * the caller's block before build passes the builder to the private constructor. equals, hashCode
 * and toString use scaleInAfter alone.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InfrastructureOptimization private constructor(builder: Builder) {
    public val scaleInAfter: kotlin.Int? = builder.scaleInAfter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InfrastructureOptimization(")
        append("scaleInAfter=$scaleInAfter")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so scaleInAfter = 5 gives 5; null and 0 both give 0, yet
        // equals still tells those two apart.
        var result = scaleInAfter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InfrastructureOptimization

        if (scaleInAfter != other.scaleInAfter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scaleInAfter: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization) : this() {
            this.scaleInAfter = x.scaleInAfter
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization = InfrastructureOptimization(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
