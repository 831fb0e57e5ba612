/*
 * Holds one page of daemon task definition summaries together with an optional token for the next
 * page. The object is immutable once built and is only constructed through Builder, via the
 * companion invoke or copy. equals and hashCode take both fields into account, and a null field
 * hashes as 0.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDaemonTaskDefinitionsResponse private constructor(builder: Builder) {
    /**
     * Kept exactly as provided. Null and an empty list are treated as different: they are unequal
     * and hash as 0 versus 1.
     */
    public val daemonTaskDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary>? = builder.daemonTaskDefinitions
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDaemonTaskDefinitionsResponse(")
        append("daemonTaskDefinitions=$daemonTaskDefinitions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = daemonTaskDefinitions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonTaskDefinitionsResponse

        // Lists are compared by content, element by element using DaemonTaskDefinitionSummary
        // equality, not by identity.
        if (daemonTaskDefinitions != other.daemonTaskDefinitions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var daemonTaskDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse) : this() {
            this.daemonTaskDefinitions = x.daemonTaskDefinitions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse = ListDaemonTaskDefinitionsResponse(this)

        // Returns the builder as is, because neither field has a required default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
