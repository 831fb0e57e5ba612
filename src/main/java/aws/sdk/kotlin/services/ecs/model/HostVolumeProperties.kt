/*
 * Immutable value holding one optional sourcePath string, created only through its nested Builder:
 * the companion invoke or copy runs a configuration block on a Builder and then calls build, which
 * passes the builder to the private constructor. Equality, hashing and toString depend on
 * sourcePath alone.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostVolumeProperties private constructor(builder: Builder) {
    public val sourcePath: kotlin.String? = builder.sourcePath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.HostVolumeProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostVolumeProperties(")
        append("sourcePath=$sourcePath")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null sourcePath hashes to 0; otherwise the result is the string's own hash.
        var result = sourcePath?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another HostVolumeProperties can be equal.
        if (other == null || this::class != other::class) return false

        other as HostVolumeProperties

        if (sourcePath != other.sourcePath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.HostVolumeProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourcePath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Starting point for copy: it carries the current sourcePath, so an empty block rebuilds
        // an equal instance.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.HostVolumeProperties) : this() {
            this.sourcePath = x.sourcePath
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.HostVolumeProperties = HostVolumeProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
