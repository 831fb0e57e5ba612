/*
 * Immutable S3 log target with a required bucket and an optional prefix, built through Builder via
 * invoke or copy. build() throws when bucket is null, unless correctErrors() set it first.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayElbAccessLogS3Destination private constructor(builder: Builder) {
    /**
     * requireNotNull raises IllegalArgumentException with this message when the builder's bucket
     * is null, so every instance has a non-null bucket.
     */
    public val bucket: kotlin.String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayElbAccessLogS3Destination(")
        append("bucket=$bucket,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // bucket is never null, so its hash is used directly. A null prefix adds 0, giving 31
        // times the bucket hash in that case.
        var result = bucket.hashCode()
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayElbAccessLogS3Destination

        if (bucket != other.bucket) return false
        if (prefix != other.prefix) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination) : this() {
            this.bucket = x.bucket
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination = GatewayElbAccessLogS3Destination(this)

        // Fills a null bucket with an empty string so build() succeeds. A bucket already set stays
        // as it is, and prefix is never touched.
        internal fun correctErrors(): Builder {
            if (bucket == null) {
                bucket = ""
            }
            return this
        }
    }
}
