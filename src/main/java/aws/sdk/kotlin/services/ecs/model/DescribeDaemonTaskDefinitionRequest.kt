/*
 * Immutable request naming a daemon task definition by a single string, assembled through a
 * Builder. invoke runs a DSL block on a fresh Builder, copy runs it on one seeded from an existing
 * request, and build calls the private constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDaemonTaskDefinitionRequest private constructor(builder: Builder) {
    public val daemonTaskDefinition: kotlin.String? = builder.daemonTaskDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDaemonTaskDefinitionRequest(")
        // When the field is unset the output is
        // DescribeDaemonTaskDefinitionRequest(daemonTaskDefinition=null).
        append("daemonTaskDefinition=$daemonTaskDefinition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = daemonTaskDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // other == null is checked first, so the later cast never sees null. The class comparison
        // then rules out every other type.
        if (other == null || this::class != other::class) return false

        other as DescribeDaemonTaskDefinitionRequest

        if (daemonTaskDefinition != other.daemonTaskDefinition) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Can be set any number of times. Only the value present when build runs ends up in the
        // request.
        public var daemonTaskDefinition: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest) : this() {
            this.daemonTaskDefinition = x.daemonTaskDefinition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest = DescribeDaemonTaskDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
