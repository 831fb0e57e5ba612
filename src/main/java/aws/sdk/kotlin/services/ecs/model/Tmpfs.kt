/*
 * Describes a temporary filesystem mount with an optional path, list of mount options and size,
 * all nullable. Instances come only from a Builder through invoke or copy. None of the fields is
 * checked, so build() always succeeds. equals and hashCode rely on the list's own equality and
 * hash.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tmpfs private constructor(builder: Builder) {
    public val containerPath: kotlin.String? = builder.containerPath
    /**
     * Order matters here: List equality compares element by element, so the same options in a
     * different order make unequal objects.
     */
    public val mountOptions: kotlin.collections.List<kotlin.String>? = builder.mountOptions
    public val size: kotlin.Int? = builder.size

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Tmpfs = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Tmpfs(")
        append("containerPath=$containerPath,")
        append("mountOptions=$mountOptions,")
        append("size=$size")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With containerPath and mountOptions null and size 64, the result is 31 * (31 * 0 + 0) +
        // 64 = 64.
        var result = containerPath?.hashCode() ?: 0
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tmpfs

        if (containerPath != other.containerPath) return false
        if (mountOptions != other.mountOptions) return false
        if (size != other.size) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Tmpfs = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerPath: kotlin.String? = null
        public var mountOptions: kotlin.collections.List<kotlin.String>? = null
        public var size: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Tmpfs) : this() {
            this.containerPath = x.containerPath
            this.mountOptions = x.mountOptions
            this.size = x.size
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Tmpfs = Tmpfs(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
