/*
 * Holds a container secret as an immutable pair of name and valueFrom, built through Builder.
 * Callers fill a Builder inside a lambda through invoke or copy, and build passes it to the
 * private constructor, whose init rejects a missing field. copy seeds a new Builder from the
 * current values, so fields the lambda leaves alone carry over.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A secret to expose to a container, given by its name and the source of its value.
 */
public class Secret private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Secret = Builder().apply(block).build()
    }

    /**
     * The name of the secret.
     */
    public val name: kotlin.String
    /**
     * The source of the secret's value.
     */
    public val valueFrom: kotlin.String

    /**
     * Both fields are required. Building with either one left null throws IllegalArgumentException
     * with the message shown, so a Builder must have both set before build.
     */
    init {
        name = requireNotNull(builder.name) { "A non-null value must be provided for name" }
        valueFrom = requireNotNull(builder.valueFrom) { "A non-null value must be provided for valueFrom" }
    }

    override fun toString(): kotlin.String = buildString {
        append("Secret(")
        append("name=$name,")
        append("valueFrom=$valueFrom")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + valueFrom.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Secret

        if (name != other.name) return false
        if (valueFrom != other.valueFrom) return false

        return true
    }

    /**
     * For example, copy { name = "b" } on Secret(name=a,valueFrom=v) yields name "b" with
     * valueFrom still "v"; the original instance is unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Secret {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the secret.
         */
        public var name: kotlin.String? = null
        /**
         * The source of the secret's value.
         */
        public var valueFrom: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Secret) : this() {
            this.name = x.name
            this.valueFrom = x.valueFrom
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Secret = Secret(this)

        /**
         * Replaces any null field with an empty string, so a later build cannot fail the non-null
         * checks in init.
         */
        internal fun correctErrors(): Builder = this.apply {
            if (name == null) {
                name = ""
            }
            if (valueFrom == null) {
                valueFrom = ""
            }
        }
    }
}
