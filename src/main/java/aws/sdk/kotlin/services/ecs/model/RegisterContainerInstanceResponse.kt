/*
 * Immutable result wrapper carrying one optional ContainerInstance, created only through the
 * nested Builder via the companion invoke block or copy. build passes the Builder to the private
 * constructor, which reads containerInstance once into a val. equals, hashCode and toString derive
 * only from that field, so hashCode is 0 when it is null and two responses are equal exactly when
 * their ContainerInstance values are equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterContainerInstanceResponse private constructor(builder: Builder) {
    public val containerInstance: aws.sdk.kotlin.services.ecs.model.ContainerInstance? = builder.containerInstance

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegisterContainerInstanceResponse(")
        append("containerInstance=$containerInstance")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = containerInstance?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterContainerInstanceResponse

        if (containerInstance != other.containerInstance) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new instance equal to this one that holds the
     * same ContainerInstance reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerInstance: aws.sdk.kotlin.services.ecs.model.ContainerInstance? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse) : this() {
            this.containerInstance = x.containerInstance
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse = RegisterContainerInstanceResponse(this)

        // No repair step here; the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
