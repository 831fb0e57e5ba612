/*
 * Immutable value holding one optional string, credentialsParameter, built through the nested
 * Builder from the companion invoke block or from copy, which seeds the Builder with the current
 * value. equals and hashCode use only that string, and toString prints it in full, so whatever the
 * field holds appears in the text toString returns.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RepositoryCredentials private constructor(builder: Builder) {
    public val credentialsParameter: kotlin.String? = builder.credentialsParameter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.RepositoryCredentials = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RepositoryCredentials(")
        append("credentialsParameter=$credentialsParameter")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the string's own hash, or 0 when it is null, which matches equals because
        // equals compares that string alone.
        var result = credentialsParameter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RepositoryCredentials

        if (credentialsParameter != other.credentialsParameter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.RepositoryCredentials = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentialsParameter: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.RepositoryCredentials) : this() {
            this.credentialsParameter = x.credentialsParameter
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.RepositoryCredentials = RepositoryCredentials(this)

        // Nothing is corrected, so a null value stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
