/*
 * Models an ECS client error that carries only an optional message; a Builder gathers the message,
 * the private constructor forwards it to EcsException, and init then records the Client error
 * type.
 */
package aws.sdk.kotlin.services.ecs.model

public class DaemonNotActiveException private constructor(builder: Builder) : EcsException(builder.message) {
    init {
        // Sets the error-type attribute to Client for each instance.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Example: DaemonNotActiveException { message = "x" } creates a builder, sets message to x
         * and builds.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DaemonNotActiveException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonNotActiveException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The result is the message hash, or 0 for null, matching what equals compares.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonNotActiveException

        // Message is the only field compared, so equality ignores cause and stack trace.
        if (message != other.message) return false

        return true
    }

    /**
     * Creates a copy of this `DaemonNotActiveException` with the given builder block applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DaemonNotActiveException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * Initializes a new `DaemonNotActiveException` builder.
         */
        @PublishedApi
        internal constructor()

        /**
         * Initializes a new `DaemonNotActiveException` builder with the pre-set property values taken from the given
         * [x] instance.
         */
        @PublishedApi
        internal constructor(x: DaemonNotActiveException) : this() {
            // Only message is copied into the new builder.
            this.message = x.message
        }

        @kotlin.PublishedApi
        internal fun build(): DaemonNotActiveException = DaemonNotActiveException(this)

        // Returns this builder unchanged; nothing is filled in or corrected.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
