/*
 * Pairs a required name with an optional ServiceConnectTestTrafficHeaderMatchRules value in an
 * immutable value created only through the nested Builder. invoke starts from an empty Builder and
 * copy from one pre-filled with this instance's fields; both run the caller's block and then
 * build, which hands the builder to the private constructor. equals and hashCode cover both
 * fields, and value compares by the nested class's own equals.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectTestTrafficHeaderRules private constructor(builder: Builder) {
    /**
     * Build throws IllegalArgumentException here if name was never set, while value may stay null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectTestTrafficHeaderRules(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        // Folds value into the hash with the factor 31, with null counting as 0, so name "a" and
        // no value give 31 * 97 + 0 = 3007.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectTestTrafficHeaderRules

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules = ServiceConnectTestTrafficHeaderRules(this)

        internal fun correctErrors(): Builder {
            // Puts an empty string in name only when it is null, so build can pass requireNotNull;
            // value is left as it is.
            if (name == null) {
                name = ""
            }
            return this
        }
    }
}
