/*
 * Pairs an optional status code with an optional free-text reason in a read-only model. Instances
 * are created through the nested Builder, using invoke for a new object or copy to change fields
 * on an existing one. Both fields are nullable, so any combination, including both null, builds
 * without error.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExpressGatewayServiceStatus private constructor(builder: Builder) {
    /**
     * The code is null when unset. When set, it is an ExpressGatewayServiceStatusCode, so two
     * statuses match on this field exactly when both codes wrap the same string.
     */
    public val statusCode: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatusCode? = builder.statusCode
    public val statusReason: kotlin.String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExpressGatewayServiceStatus(")
        append("statusCode=$statusCode,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Computes 31 * h(statusCode) + h(statusReason), treating null as 0. For example, statusCode =
     * null with statusReason = "x" gives 31 * 0 + "x".hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = statusCode?.hashCode() ?: 0
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExpressGatewayServiceStatus

        if (statusCode != other.statusCode) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Builds a new status from this one's values changed by the block. The receiver itself is not
     * altered.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var statusCode: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatusCode? = null
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus) : this() {
            this.statusCode = x.statusCode
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus = ExpressGatewayServiceStatus(this)

        // Neither field is required, so the Builder is returned with no defaults applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
