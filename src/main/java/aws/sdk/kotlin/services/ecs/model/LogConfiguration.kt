/*
 * Holds logging settings: a required LogDriver, an optional string-to-string options map, and an
 * optional list of Secret values. The builder allows logDriver to be null, but the private
 * constructor rejects null, so build throws unless logDriver was set or correctErrors filled it in
 * first. copy starts from the current values, so it keeps a non-null driver unless the block sets
 * it to null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * logDriver null.
     */
    public val logDriver: aws.sdk.kotlin.services.ecs.model.LogDriver = requireNotNull(builder.logDriver) { "A non-null value must be provided for logDriver" }
    public val options: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.options
    public val secretOptions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = builder.secretOptions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.LogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogConfiguration(")
        append("logDriver=$logDriver,")
        append("options=$options,")
        append("secretOptions=$secretOptions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null fallback is needed here, because the constructor guarantees logDriver is
        // non-null.
        var result = logDriver.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (secretOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogConfiguration

        if (logDriver != other.logDriver) return false
        if (options != other.options) return false
        if (secretOptions != other.secretOptions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.LogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logDriver: aws.sdk.kotlin.services.ecs.model.LogDriver? = null
        public var options: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var secretOptions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.LogConfiguration) : this() {
            this.logDriver = x.logDriver
            this.options = x.options
            this.secretOptions = x.secretOptions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.LogConfiguration = LogConfiguration(this)

        internal fun correctErrors(): Builder {
            // Fills a missing driver with an SdkUnknown placeholder so that a later build no
            // longer fails. A driver that is already set is left untouched.
            if (logDriver == null) {
                logDriver = aws.sdk.kotlin.services.ecs.model.LogDriver.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
