/*
 * Holds an immutable set of seven optional target-group fields, created through a mutable nested
 * Builder. Callers set fields in a lambda passed to the companion invoke or to copy. Both routes
 * end in build, which passes the builder to the private constructor, and that constructor reads
 * each field once. equals, hashCode and toString all cover the same seven fields, so two instances
 * with matching values act as the same key in hash-based collections.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build. Values are copied out of
 * the builder at construction, so changing the builder afterwards does not alter this object.
 */
public class ManagedTargetGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val healthCheckPath: kotlin.String? = builder.healthCheckPath
    public val healthCheckPort: kotlin.Int? = builder.healthCheckPort
    public val port: kotlin.Int? = builder.port
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Starts from a fresh Builder whose fields are all null, so any field the block leaves
         * unset stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedTargetGroup(")
        append("arn=$arn,")
        append("healthCheckPath=$healthCheckPath,")
        append("healthCheckPort=$healthCheckPort,")
        append("port=$port,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, using 0 for a null field. For
     * example, with only arn set the result is arn.hashCode() times 31 to the sixth power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (healthCheckPath?.hashCode() ?: 0)
        result = 31 * result + (healthCheckPort?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other class with equal field
        // values is still unequal.
        if (other == null || this::class != other::class) return false

        other as ManagedTargetGroup

        if (arn != other.arn) return false
        if (healthCheckPath != other.healthCheckPath) return false
        if (healthCheckPort != other.healthCheckPort) return false
        if (port != other.port) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Seeds the builder with this object's values, so the block changes only the fields it assigns
     * and this instance is left untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var healthCheckPath: kotlin.String? = null
        public var healthCheckPort: kotlin.Int? = null
        public var port: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null
        public var statusReason: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup) : this() {
            this.arn = x.arn
            this.healthCheckPath = x.healthCheckPath
            this.healthCheckPort = x.healthCheckPort
            this.port = x.port
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup = ManagedTargetGroup(this)

        // Returns the same builder without checking or defaulting any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
