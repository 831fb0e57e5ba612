/*
 * Holds one page of a list-clusters result: an optional list of cluster ARN strings and an
 * optional continuation token. Objects are created only through Builder, either by the companion
 * invoke or by copy, which starts from the current values. Both fields are read once at
 * construction, so changing the builder afterwards does not affect a built object. equals,
 * hashCode and toString use both fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListClustersResponse private constructor(builder: Builder) {
    /**
     * Stored exactly as given. A null list and an empty list are different values: they are
     * unequal, and they hash as 0 and 1 respectively.
     */
    public val clusterArns: kotlin.collections.List<kotlin.String>? = builder.clusterArns
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListClustersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListClustersResponse(")
        // Entries are joined by a comma with no space, as in
        // ListClustersResponse(clusterArns=[a],nextToken=null).
        append("clusterArns=$clusterArns,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clusterArns?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListClustersResponse

        if (clusterArns != other.clusterArns) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListClustersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArns: kotlin.collections.List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListClustersResponse) : this() {
            this.clusterArns = x.clusterArns
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListClustersResponse = ListClustersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
