/*
 * Holds a required FirelensConfigurationType and an optional string-to-string options map in a
 * read-only model built through its nested Builder. build() throws if type is null, while
 * correctErrors can first set it to an SdkUnknown placeholder. equals and hashCode cover the
 * options map and the type.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FirelensConfiguration private constructor(builder: Builder) {
    /**
     * The Builder's map reference is stored as it is. Equality and hashing use the map's own
     * content-based equals and hashCode.
     */
    public val options: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.options
    /**
     * Throws IllegalArgumentException with this message if the Builder's type is still null when
     * build() runs.
     */
    public val type: aws.sdk.kotlin.services.ecs.model.FirelensConfigurationType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.FirelensConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FirelensConfiguration(")
        append("options=$options,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = options?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FirelensConfiguration

        // Map equality compares entries regardless of order, so the same options inserted in a
        // different order still match.
        if (options != other.options) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.FirelensConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var options: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: aws.sdk.kotlin.services.ecs.model.FirelensConfigurationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.FirelensConfiguration) : this() {
            this.options = x.options
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.FirelensConfiguration = FirelensConfiguration(this)

        // A missing type becomes SdkUnknown("no value provided"), which build() accepts as
        // non-null. The result equals any other type that wraps that same string.
        internal fun correctErrors(): Builder {
            if (type == null) {
                type = aws.sdk.kotlin.services.ecs.model.FirelensConfigurationType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
