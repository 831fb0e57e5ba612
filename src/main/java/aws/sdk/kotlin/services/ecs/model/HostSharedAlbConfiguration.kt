/*
 * Gathers the settings for a shared ALB: access logs, desync mode, maximum ALB count, network
 * configuration, port, protocol, scheme, test traffic rules and web ACL ARN. All nine fields are
 * nullable and have no defaults. The Builder, reached through invoke or copy, is the only way to
 * set them, and build hands it to the private constructor. equals, hashCode and toString walk the
 * nine fields in the same order, so each new field must be added to all three to keep them
 * consistent.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HostSharedAlbConfiguration private constructor(builder: Builder) {
    public val accessLogs: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration? = builder.accessLogs
    public val httpDesync: aws.sdk.kotlin.services.ecs.model.GatewayAlbDesyncMitigationMode? = builder.httpDesync
    /**
     * Taken as given with no range check, so a zero or negative count passes through.
     */
    public val maxAlbCount: kotlin.Int? = builder.maxAlbCount
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration? = builder.networkConfiguration
    /**
     * A plain Int with no range check, so any value, such as 0 or 70000, is kept.
     */
    public val port: kotlin.Int? = builder.port
    public val protocol: aws.sdk.kotlin.services.ecs.model.GatewayAlbProtocol? = builder.protocol
    /**
     * Holds GatewayElbScheme.SdkUnknown for any string, since that is its only variant. Two
     * schemes are equal when their texts are equal, because SdkUnknown is a data class.
     */
    public val scheme: aws.sdk.kotlin.services.ecs.model.GatewayElbScheme? = builder.scheme
    public val testTrafficRules: aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules? = builder.testTrafficRules
    public val webAclArn: kotlin.String? = builder.webAclArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HostSharedAlbConfiguration(")
        append("accessLogs=$accessLogs,")
        append("httpDesync=$httpDesync,")
        append("maxAlbCount=$maxAlbCount,")
        append("networkConfiguration=$networkConfiguration,")
        append("port=$port,")
        append("protocol=$protocol,")
        append("scheme=$scheme,")
        append("testTrafficRules=$testTrafficRules,")
        append("webAclArn=$webAclArn")
        append(")")
    }

    /**
     * Nine fields are folded in with 31. With only webAclArn set, the hash is that string's own
     * hash, because every earlier step leaves 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessLogs?.hashCode() ?: 0
        result = 31 * result + (httpDesync?.hashCode() ?: 0)
        result = 31 * result + (maxAlbCount?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        result = 31 * result + (testTrafficRules?.hashCode() ?: 0)
        result = 31 * result + (webAclArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostSharedAlbConfiguration

        // Checks stop at the first differing field, so a mismatch in accessLogs skips the other
        // eight comparisons.
        if (accessLogs != other.accessLogs) return false
        if (httpDesync != other.httpDesync) return false
        if (maxAlbCount != other.maxAlbCount) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (port != other.port) return false
        if (protocol != other.protocol) return false
        if (scheme != other.scheme) return false
        if (testTrafficRules != other.testTrafficRules) return false
        if (webAclArn != other.webAclArn) return false

        return true
    }

    /**
     * Reuses every field reference, so the nested configuration objects are shared with the
     * original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessLogs: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration? = null
        public var httpDesync: aws.sdk.kotlin.services.ecs.model.GatewayAlbDesyncMitigationMode? = null
        public var maxAlbCount: kotlin.Int? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration? = null
        public var port: kotlin.Int? = null
        public var protocol: aws.sdk.kotlin.services.ecs.model.GatewayAlbProtocol? = null
        public var scheme: aws.sdk.kotlin.services.ecs.model.GatewayElbScheme? = null
        public var testTrafficRules: aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules? = null
        public var webAclArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration) : this() {
            this.accessLogs = x.accessLogs
            this.httpDesync = x.httpDesync
            this.maxAlbCount = x.maxAlbCount
            this.networkConfiguration = x.networkConfiguration
            this.port = x.port
            this.protocol = x.protocol
            this.scheme = x.scheme
            this.testTrafficRules = x.testTrafficRules
            this.webAclArn = x.webAclArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration = HostSharedAlbConfiguration(this)

        // Fills nothing in, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
