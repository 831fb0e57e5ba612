/*
 * Holds the two nullable values of a daemon listing result as read-only properties that are set
 * only through the nested Builder. Callers configure the builder with a lambda through the
 * companion invoke or copy, and build creates the instance; equality, hashing and toString all
 * cover both properties.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDaemonsResponse private constructor(builder: Builder) {
    public val daemonSummariesList: List<DaemonSummary>? = builder.daemonSummariesList
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDaemonsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDaemonsResponse(")
        append("daemonSummariesList=$daemonSummariesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null property counts as 0, so an instance with both properties null hashes to 0; with
        // only nextToken set to a string whose hash is h, the result is 31 * 0 + h = h.
        var result = daemonSummariesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonsResponse

        if (daemonSummariesList != other.daemonSummariesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only needs to set what should
     * change; the default empty block yields an equal instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDaemonsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var daemonSummariesList: List<DaemonSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListDaemonsResponse) : this() {
            this.daemonSummariesList = x.daemonSummariesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDaemonsResponse = ListDaemonsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
