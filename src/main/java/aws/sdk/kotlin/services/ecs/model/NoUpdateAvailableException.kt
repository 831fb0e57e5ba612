/*
 * Represents the ECS error saying no container agent update is available, built through a nested
 * Builder whose only field is message. invoke and copy both apply a DSL block to a Builder and
 * call build, which hands the builder to the private constructor. copy first seeds the builder
 * from the existing exception.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There is no update available for this Amazon ECS container agent.
 */
public class NoUpdateAvailableException private constructor(builder: Builder) : EcsException(builder.message) {
    /**
     * Runs on every construction and tags the instance as a client-side error in its error
     * metadata.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("NoUpdateAvailableException(")
        append("message=${this@NoUpdateAvailableException.message}")
        append(")")
    }

    /**
     * Agrees with equals by hashing message alone, and a null message hashes to 0.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    /**
     * Only the runtime class and message are compared, so cause, stack trace and error metadata do
     * not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoUpdateAvailableException
        if (message != other.message) return false

        return true
    }

    /**
     * Create a copy of this [NoUpdateAvailableException] with a mutated property set by [block]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NoUpdateAvailableException = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new [NoUpdateAvailableException] instance using a dsl builder block.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoUpdateAvailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoUpdateAvailableException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoUpdateAvailableException = NoUpdateAvailableException(this)

        internal fun correctErrors(): Builder = this
    }
}
