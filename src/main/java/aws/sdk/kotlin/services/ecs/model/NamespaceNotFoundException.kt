package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The namespace can't be found.
 */
public class NamespaceNotFoundException private constructor(builder: Builder) : EcsException(builder.message) {

    init {
        // Runs after the superclass constructor, so sdkErrorMetadata already exists. Every
        // instance is tagged as a client-side error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NamespaceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamespaceNotFoundException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        // Hashes only message, matching equals, which compares nothing else. Cause and stack trace
        // play no part.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two different throws with the same message compare equal here, unlike the identity
        // equality a Throwable gets by default.
        if (other == null || this::class != other::class) return false

        other as NamespaceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Compose current immutable object from the current builder properties.
     * This creates a new DSL builder instance with a copy of all properties set in this instance.
     * Since all nested properties are immutable, the new builder can only replace values. Nested properties cannot be configured
     * by mutation. To do so, they need to be replaced with a new instance assigned to the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NamespaceNotFoundException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read only when the exception is built. The value is passed to the superclass
         * constructor, so changing the builder afterwards has no effect.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException) : this() {
            // Copies the message the exception reports, so copy keeps it unless block replaces it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException = NamespaceNotFoundException(this)

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
