/*
 * Models a configuration object that carries no fields but keeps the same Builder, invoke and copy
 * shape as the other models, so it is built and passed around the same way. Any two instances are
 * equal, and toString always prints AutoRepairConfiguration().
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoRepairConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutoRepairConfiguration(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the class itself, so all instances share one hash code. This matches equals,
        // which treats any two instances of the class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration = AutoRepairConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
