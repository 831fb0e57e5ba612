/*
 * Wraps one optional AwsVpcConfiguration in an immutable value built through its nested Builder,
 * either empty through the companion invoke or from this instance through copy. equals and
 * hashCode defer entirely to that nested value. Two instances are therefore equal exactly when
 * their awsvpcConfiguration values are equal or both are null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkConfiguration private constructor(builder: Builder) {
    public val awsvpcConfiguration: aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration? = builder.awsvpcConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.NetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkConfiguration(")
        append("awsvpcConfiguration=$awsvpcConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the nested value's own hash, or 0 when it is null, with no 31 multiplier
        // because there is only one field.
        var result = awsvpcConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkConfiguration

        if (awsvpcConfiguration != other.awsvpcConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.NetworkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsvpcConfiguration: aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration) : this() {
            // Keeps the same nested object reference, so a copy that leaves this field alone
            // shares it with the original.
            this.awsvpcConfiguration = x.awsvpcConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.NetworkConfiguration = NetworkConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
