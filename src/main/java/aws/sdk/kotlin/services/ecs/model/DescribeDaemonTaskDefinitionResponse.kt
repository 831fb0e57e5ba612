/*
 * Immutable result carrying one optional DaemonTaskDefinition. It is put together on a Builder,
 * through invoke for a new value or copy for a changed one. Equality, hashing and printing all
 * pass through to the nested definition.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDaemonTaskDefinitionResponse private constructor(builder: Builder) {
    public val daemonTaskDefinition: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition? = builder.daemonTaskDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDaemonTaskDefinitionResponse(")
        append("daemonTaskDefinition=$daemonTaskDefinition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null gives 0; otherwise the result is the nested object's own hashCode.
        var result = daemonTaskDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDaemonTaskDefinitionResponse

        if (daemonTaskDefinition != other.daemonTaskDefinition) return false

        return true
    }

    /**
     * Runs the block on a builder that already holds this response's definition. An empty block
     * therefore yields an equal response that shares the same nested object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var daemonTaskDefinition: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse) : this() {
            // Takes the nested definition by reference, not as a copy.
            this.daemonTaskDefinition = x.daemonTaskDefinition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse = DescribeDaemonTaskDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
