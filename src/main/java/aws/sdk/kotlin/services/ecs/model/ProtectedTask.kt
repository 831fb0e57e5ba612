/*
 * Records a task's protection state as an immutable object with three nullable fields: an
 * expiration instant, an enabled flag and a task ARN. It is built from a Builder through invoke or
 * copy and never fails on missing fields. equals, hashCode and toString all cover the same three
 * fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectedTask private constructor(builder: Builder) {
    public val expirationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.expirationDate
    /**
     * This is a nullable Boolean, so null (not set) is distinct from false, and equals treats the
     * two as different.
     */
    public val protectionEnabled: kotlin.Boolean? = builder.protectionEnabled
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ProtectedTask = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProtectedTask(")
        append("expirationDate=$expirationDate,")
        append("protectionEnabled=$protectionEnabled,")
        append("taskArn=$taskArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0: when every field is null, the result is 31 * (31 * 0 + 0) + 0 = 0.
        var result = expirationDate?.hashCode() ?: 0
        result = 31 * result + (protectionEnabled?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectedTask

        if (expirationDate != other.expirationDate) return false
        if (protectionEnabled != other.protectionEnabled) return false
        if (taskArn != other.taskArn) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, applies the block and builds a new object; the
     * original is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ProtectedTask = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expirationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var protectionEnabled: kotlin.Boolean? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ProtectedTask) : this() {
            this.expirationDate = x.expirationDate
            this.protectionEnabled = x.protectionEnabled
            this.taskArn = x.taskArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ProtectedTask = ProtectedTask(this)

        // Every field is nullable, so nothing needs filling in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
