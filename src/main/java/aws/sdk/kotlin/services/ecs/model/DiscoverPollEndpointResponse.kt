/*
 * Holds three optional strings, endpoint, serviceConnectEndpoint and telemetryEndpoint, in an
 * object whose values are set once from a Builder. The companion invoke and copy both feed a
 * caller block into a Builder and call build. copy seeds the Builder from this instance, so only
 * the fields the block assigns differ. The strings are stored as given, with no format or
 * emptiness check.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DiscoverPollEndpointResponse private constructor(builder: Builder) {
    public val endpoint: kotlin.String? = builder.endpoint
    public val serviceConnectEndpoint: kotlin.String? = builder.serviceConnectEndpoint
    public val telemetryEndpoint: kotlin.String? = builder.telemetryEndpoint

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order separated by commas, with null shown for unset values.
     */
    override fun toString(): kotlin.String = buildString {
        append("DiscoverPollEndpointResponse(")
        append("endpoint=$endpoint,")
        append("serviceConnectEndpoint=$serviceConnectEndpoint,")
        append("telemetryEndpoint=$telemetryEndpoint")
        append(")")
    }

    /**
     * Example with only endpoint set, hashing to e: the first step gives 31*e and the second gives
     * 31*(31*e) = 961*e, adding 0 for each null field. Int overflow simply wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (serviceConnectEndpoint?.hashCode() ?: 0)
        result = 31 * result + (telemetryEndpoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiscoverPollEndpointResponse

        if (endpoint != other.endpoint) return false
        if (serviceConnectEndpoint != other.serviceConnectEndpoint) return false
        if (telemetryEndpoint != other.telemetryEndpoint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpoint: kotlin.String? = null
        public var serviceConnectEndpoint: kotlin.String? = null
        public var telemetryEndpoint: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse) : this() {
            this.endpoint = x.endpoint
            this.serviceConnectEndpoint = x.serviceConnectEndpoint
            this.telemetryEndpoint = x.telemetryEndpoint
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse = DiscoverPollEndpointResponse(this)

        // No field is required, so this returns the Builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
