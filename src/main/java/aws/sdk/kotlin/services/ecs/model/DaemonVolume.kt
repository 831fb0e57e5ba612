/*
 * Pairs a nullable host value with a nullable name in an immutable object made through Builder;
 * equality and hashing cover just these two fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonVolume private constructor(builder: Builder) {
    public val host: aws.sdk.kotlin.services.ecs.model.HostVolumeProperties? = builder.host
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonVolume = Builder().apply(block).build()
    }

    /**
     * Example: with host unset and name "a" this prints DaemonVolume(host=null,name=a).
     */
    override fun toString(): kotlin.String = buildString {
        append("DaemonVolume(")
        append("host=$host,")
        append("name=$name")
        append(")")
    }

    /**
     * For host null and name "a", result starts at 0 and becomes 31 * 0 + 97 = 97; swapping which
     * field is set changes the hash, since the first field is multiplied by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = host?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonVolume

        if (host != other.host) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonVolume = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var host: aws.sdk.kotlin.services.ecs.model.HostVolumeProperties? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Shares the host object with the source instead of copying it, so copy produces a new
        // DaemonVolume holding the same host reference.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonVolume) : this() {
            this.host = x.host
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonVolume = DaemonVolume(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
