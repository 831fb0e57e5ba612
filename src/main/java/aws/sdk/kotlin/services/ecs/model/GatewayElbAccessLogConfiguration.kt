/*
 * Immutable wrapper around one optional access-log destination, built through Builder via invoke
 * or copy. The destination is a sealed union, read with asS3 or asS3OrNull on the destination
 * type.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayElbAccessLogConfiguration private constructor(builder: Builder) {
    /**
     * Null means no destination is set. An SdkUnknown destination is a distinct non-null value,
     * and as an object singleton it equals only itself.
     */
    public val destination: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination? = builder.destination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayElbAccessLogConfiguration(")
        append("destination=$destination")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hash of the single field, or 0 when it is null.
        var result = destination?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayElbAccessLogConfiguration

        if (destination != other.destination) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destination: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration) : this() {
            this.destination = x.destination
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration = GatewayElbAccessLogConfiguration(this)

        // The destination is optional, so nothing is filled in and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
