/*
 * Immutable pair of an optional ResourceType and an optional string value, assembled through the
 * nested Builder via the companion invoke block or copy. build hands the Builder to the private
 * constructor, which snapshots both fields, and equals, hashCode and toString read both, type
 * first.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceRequirement private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.ecs.model.ResourceType? = builder.type
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ResourceRequirement = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceRequirement(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = type?.hashCode() ?: 0
        // With type null and value hash v, the result is 31*0+v = v; type hashes and compares
        // through ResourceType, which for SdkUnknown is the data-class handling of its string.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceRequirement

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ResourceRequirement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.ecs.model.ResourceType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ResourceRequirement) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ResourceRequirement = ResourceRequirement(this)

        // Both fields may still be null after this returns.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
