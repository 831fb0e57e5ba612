/*
 * Carries three optional version strings as an immutable value built through the nested Builder.
 * The companion invoke starts from an empty Builder, while copy starts from one preloaded with
 * this instance's fields. Both run the caller's lambda before build passes the Builder to the
 * private constructor. Later changes to a Builder do not reach an instance that is already built,
 * because each property is read once at construction.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VersionInfo private constructor(builder: Builder) {
    public val agentHash: kotlin.String? = builder.agentHash
    public val agentVersion: kotlin.String? = builder.agentVersion
    public val dockerVersion: kotlin.String? = builder.dockerVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.VersionInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VersionInfo(")
        append("agentHash=$agentHash,")
        append("agentVersion=$agentVersion,")
        append("dockerVersion=$dockerVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An absent field contributes 0, so two instances with all three fields null hash to 0 and
        // also compare equal.
        var result = agentHash?.hashCode() ?: 0
        result = 31 * result + (agentVersion?.hashCode() ?: 0)
        result = 31 * result + (dockerVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VersionInfo

        if (agentHash != other.agentHash) return false
        if (agentVersion != other.agentVersion) return false
        if (dockerVersion != other.dockerVersion) return false

        return true
    }

    /**
     * This leaves the current instance untouched. With the default empty lambda it yields a new
     * instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.VersionInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentHash: kotlin.String? = null
        public var agentVersion: kotlin.String? = null
        public var dockerVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.VersionInfo) : this() {
            this.agentHash = x.agentHash
            this.agentVersion = x.agentVersion
            this.dockerVersion = x.dockerVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.VersionInfo = VersionInfo(this)

        // Returns the Builder unchanged, since none of these fields has to be filled before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
