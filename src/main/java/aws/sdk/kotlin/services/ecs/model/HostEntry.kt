/*
 * Maps a hostname to an IP address, both required strings. The private constructor rejects a
 * builder that lacks either one, using requireNotNull. correctErrors replaces a missing value with
 * an empty string so that build goes through.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostEntry private constructor(builder: Builder) {
    /**
     * hostname is checked before ipAddress, so when both are missing the error message names
     * hostname.
     */
    public val hostname: kotlin.String = requireNotNull(builder.hostname) { "A non-null value must be provided for hostname" }
    public val ipAddress: kotlin.String = requireNotNull(builder.ipAddress) { "A non-null value must be provided for ipAddress" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.HostEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostEntry(")
        append("hostname=$hostname,")
        append("ipAddress=$ipAddress")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null, so their hashes are combined directly: the hostname hash times
        // 31 plus the ipAddress hash.
        var result = hostname.hashCode()
        result = 31 * result + ipAddress.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostEntry

        if (hostname != other.hostname) return false
        if (ipAddress != other.ipAddress) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.HostEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hostname: kotlin.String? = null
        public var ipAddress: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Starts from the current pair, so a copy block that changes only ipAddress keeps the
        // hostname.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.HostEntry) : this() {
            this.hostname = x.hostname
            this.ipAddress = x.ipAddress
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.HostEntry = HostEntry(this)

        internal fun correctErrors(): Builder {
            // Only null is replaced; a value that is already set is kept, whatever its content.
            if (hostname == null) {
                hostname = ""
            }
            if (ipAddress == null) {
                ipAddress = ""
            }
            return this
        }
    }
}
