/*
 * Wraps one optional controller type in an immutable value. It is built through a Builder, either
 * new through the companion's invoke or from an existing instance through copy. equals, hashCode
 * and toString all depend only on type.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentController private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.ecs.model.DeploymentControllerType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentController = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentController(")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null type hashes to 0. Otherwise the result is the type's own hash, which for
        // SdkUnknown comes from the wrapped string, since it is a data class.
        var result = type?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentController

        // Two controllers are equal when their types are equal, which for SdkUnknown means they
        // wrap the same string.
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentController = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.ecs.model.DeploymentControllerType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentController) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentController = DeploymentController(this)

        // No field needs a default, so the Builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
