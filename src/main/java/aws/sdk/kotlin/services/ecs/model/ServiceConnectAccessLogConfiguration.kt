/*
 * Describes access-log settings as an immutable value with a required format and an optional
 * includeQueryParameters, created only through the nested Builder via invoke or copy. build passes
 * the Builder to the private constructor, which throws IllegalArgumentException when format is
 * still null. correctErrors can assign format beforehand so that build succeeds.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectAccessLogConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull turns a missing format into an IllegalArgumentException carrying the given
     * message, so every built object has a non-null format.
     */
    public val format: aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLoggingFormat = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    public val includeQueryParameters: aws.sdk.kotlin.services.ecs.model.ServiceConnectIncludeQueryParameters? = builder.includeQueryParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectAccessLogConfiguration(")
        append("format=$format,")
        append("includeQueryParameters=$includeQueryParameters")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // format is non-null, so its hash seeds the result directly, without the 0 fallback used
        // for the optional property.
        var result = format.hashCode()
        result = 31 * result + (includeQueryParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectAccessLogConfiguration

        if (format != other.format) return false
        if (includeQueryParameters != other.includeQueryParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var format: aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLoggingFormat? = null
        public var includeQueryParameters: aws.sdk.kotlin.services.ecs.model.ServiceConnectIncludeQueryParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration) : this() {
            this.format = x.format
            this.includeQueryParameters = x.includeQueryParameters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration = ServiceConnectAccessLogConfiguration(this)

        // Sets an unset format to an SdkUnknown value so that a following build passes the
        // requireNotNull check. A format that is already set is kept as it is.
        internal fun correctErrors(): Builder {
            if (format == null) {
                format = aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLoggingFormat.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
