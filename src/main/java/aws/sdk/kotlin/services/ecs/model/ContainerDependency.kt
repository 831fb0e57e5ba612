/*
 * Immutable two-field value object built through a DSL. Callers write ContainerDependency {
 * condition = ...; containerName = ... }; the companion invoke runs that block on a fresh Builder,
 * and build hands the Builder to the private constructor, which reads each field once. copy starts
 * a Builder from an existing instance, so only the changed fields need setting. Both fields stay
 * nullable, and equals, hashCode and toString treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerDependency private constructor(builder: Builder) {
    public val condition: aws.sdk.kotlin.services.ecs.model.ContainerCondition? = builder.condition
    public val containerName: kotlin.String? = builder.containerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerDependency = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerDependency(")
        append("condition=$condition,")
        append("containerName=$containerName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0. With both fields null the result is 0, and with only
        // containerName = "a" it is 31 * 0 + 97 = 97.
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (containerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerDependency

        if (condition != other.condition) return false
        if (containerName != other.containerName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerDependency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var condition: aws.sdk.kotlin.services.ecs.model.ContainerCondition? = null
        public var containerName: kotlin.String? = null

        // The constructor is internal but @PublishedApi, so the public inline invoke and copy may
        // call it from the caller code they are inlined into.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerDependency) : this() {
            this.condition = x.condition
            this.containerName = x.containerName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerDependency = ContainerDependency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
