/*
 * Holds an optional container name, image and image digest as plain strings, built through the
 * nested Builder. No format is checked. image and imageDigest are stored independently, so a copy
 * that changes image keeps the old digest unless the block also sets it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonContainerImage private constructor(builder: Builder) {
    public val containerName: kotlin.String? = builder.containerName
    public val image: kotlin.String? = builder.image
    public val imageDigest: kotlin.String? = builder.imageDigest

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonContainerImage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonContainerImage(")
        append("containerName=$containerName,")
        append("image=$image,")
        append("imageDigest=$imageDigest")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Strings hash by content, so two instances with the same text in all three fields hash
        // the same even when they hold different String objects.
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imageDigest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonContainerImage

        // String comparison is exact and case-sensitive, so values that differ only in letter case
        // make two instances unequal.
        if (containerName != other.containerName) return false
        if (image != other.image) return false
        if (imageDigest != other.imageDigest) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonContainerImage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerName: kotlin.String? = null
        public var image: kotlin.String? = null
        public var imageDigest: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonContainerImage) : this() {
            // Carries all three strings over unchanged; copy starts from these values.
            this.containerName = x.containerName
            this.image = x.image
            this.imageDigest = x.imageDigest
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonContainerImage = DaemonContainerImage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
