/*
 * Immutable set of health-check settings, all optional: interval, path, port, protocol, timeout,
 * healthy and unhealthy thresholds, and a matcher for response codes. Builder holds mutable copies
 * of the same fields. invoke fills a fresh builder and copy fills one seeded from this instance;
 * either way, build() hands the builder to the private constructor. No value is range-checked or
 * cross-checked here, so a timeout longer than the interval or a negative port passes through
 * unchanged.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayConnectorHealthCheck private constructor(builder: Builder) {
    /**
     * A nullable Int keeps an unset value (null) apart from an explicit 0. The two compare unequal
     * and print differently, though both hash to 0.
     */
    public val healthCheckIntervalSeconds: kotlin.Int? = builder.healthCheckIntervalSeconds
    public val healthCheckPath: kotlin.String? = builder.healthCheckPath
    public val healthCheckPort: kotlin.Int? = builder.healthCheckPort
    /**
     * Compared through the protocol's own equality, which for an SdkUnknown wrapper means
     * comparing the wrapped string.
     */
    public val healthCheckProtocol: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckProtocol? = builder.healthCheckProtocol
    public val healthCheckTimeoutSeconds: kotlin.Int? = builder.healthCheckTimeoutSeconds
    public val healthyThresholdCount: kotlin.Int? = builder.healthyThresholdCount
    /**
     * Nested value object; equality and hash delegate to the matcher's grpcCode and httpCode.
     */
    public val matcher: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher? = builder.matcher
    public val unhealthyThresholdCount: kotlin.Int? = builder.unhealthyThresholdCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayConnectorHealthCheck(")
        append("healthCheckIntervalSeconds=$healthCheckIntervalSeconds,")
        append("healthCheckPath=$healthCheckPath,")
        append("healthCheckPort=$healthCheckPort,")
        append("healthCheckProtocol=$healthCheckProtocol,")
        append("healthCheckTimeoutSeconds=$healthCheckTimeoutSeconds,")
        append("healthyThresholdCount=$healthyThresholdCount,")
        append("matcher=$matcher,")
        append("unhealthyThresholdCount=$unhealthyThresholdCount")
        append(")")
    }

    /**
     * Folds the eight fields with multiplier 31 in declaration order, with nulls as 0. For
     * example, setting only healthCheckPort = 80 gives 80 times 31 to the fifth power, since five
     * fields follow it: 2290332080, which wraps in Int to -2004635216.
     */
    override fun hashCode(): kotlin.Int {
        var result = healthCheckIntervalSeconds?.hashCode() ?: 0
        result = 31 * result + (healthCheckPath?.hashCode() ?: 0)
        result = 31 * result + (healthCheckPort?.hashCode() ?: 0)
        result = 31 * result + (healthCheckProtocol?.hashCode() ?: 0)
        result = 31 * result + (healthCheckTimeoutSeconds?.hashCode() ?: 0)
        result = 31 * result + (healthyThresholdCount?.hashCode() ?: 0)
        result = 31 * result + (matcher?.hashCode() ?: 0)
        result = 31 * result + (unhealthyThresholdCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayConnectorHealthCheck

        if (healthCheckIntervalSeconds != other.healthCheckIntervalSeconds) return false
        if (healthCheckPath != other.healthCheckPath) return false
        if (healthCheckPort != other.healthCheckPort) return false
        if (healthCheckProtocol != other.healthCheckProtocol) return false
        if (healthCheckTimeoutSeconds != other.healthCheckTimeoutSeconds) return false
        if (healthyThresholdCount != other.healthyThresholdCount) return false
        if (matcher != other.matcher) return false
        if (unhealthyThresholdCount != other.unhealthyThresholdCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var healthCheckIntervalSeconds: kotlin.Int? = null
        public var healthCheckPath: kotlin.String? = null
        public var healthCheckPort: kotlin.Int? = null
        public var healthCheckProtocol: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckProtocol? = null
        public var healthCheckTimeoutSeconds: kotlin.Int? = null
        public var healthyThresholdCount: kotlin.Int? = null
        public var matcher: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher? = null
        public var unhealthyThresholdCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Backs copy(). Each field is assigned directly, so copying an instance with no block
        // gives one equal to the original.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck) : this() {
            this.healthCheckIntervalSeconds = x.healthCheckIntervalSeconds
            this.healthCheckPath = x.healthCheckPath
            this.healthCheckPort = x.healthCheckPort
            this.healthCheckProtocol = x.healthCheckProtocol
            this.healthCheckTimeoutSeconds = x.healthCheckTimeoutSeconds
            this.healthyThresholdCount = x.healthyThresholdCount
            this.matcher = x.matcher
            this.unhealthyThresholdCount = x.unhealthyThresholdCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck = GatewayConnectorHealthCheck(this)

        // Every field is optional, so no default is filled in and the builder is returned as
        // given.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
