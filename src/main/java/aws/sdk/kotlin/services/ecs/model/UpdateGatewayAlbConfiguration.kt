/*
 * Holds six optional, nullable update settings as read-only properties that are set only through
 * the nested Builder. Callers pass a lambda to the companion invoke or to copy, and that lambda
 * fills a Builder. build then hands the Builder to the private constructor, which copies each
 * Builder field into the matching property once. copy first seeds the Builder from an existing
 * instance, so any field the lambda leaves alone keeps its old value. equals, hashCode and
 * toString all cover the same six fields, so instances with equal fields compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class UpdateGatewayAlbConfiguration private constructor(builder: Builder) {
    public val accessLogs: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration? = builder.accessLogs
    public val httpDesync: aws.sdk.kotlin.services.ecs.model.GatewayAlbDesyncMitigationMode? = builder.httpDesync
    public val maxAlbCount: kotlin.Int? = builder.maxAlbCount
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration? = builder.networkConfiguration
    public val testTrafficRules: aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules? = builder.testTrafficRules
    public val webAclArn: kotlin.String? = builder.webAclArn

    public companion object {
        /**
         * A call such as UpdateGatewayAlbConfiguration { maxAlbCount = 2 } builds an instance in
         * one step, and every field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGatewayAlbConfiguration(")
        append("accessLogs=$accessLogs,")
        append("httpDesync=$httpDesync,")
        append("maxAlbCount=$maxAlbCount,")
        append("networkConfiguration=$networkConfiguration,")
        append("testTrafficRules=$testTrafficRules,")
        append("webAclArn=$webAclArn)")
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + its hash, and a null field adds 0. maxAlbCount
        // adds its Int value directly. With only maxAlbCount = 2 set, the steps give 0, 0, 2, 62,
        // 1922 and finally 59582.
        var result = accessLogs?.hashCode() ?: 0
        result = 31 * result + (httpDesync?.hashCode() ?: 0)
        result = 31 * result + (maxAlbCount ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (testTrafficRules?.hashCode() ?: 0)
        result = 31 * result + (webAclArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a null other, or any other type, return false before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as UpdateGatewayAlbConfiguration

        if (accessLogs != other.accessLogs) return false
        if (httpDesync != other.httpDesync) return false
        if (maxAlbCount != other.maxAlbCount) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (testTrafficRules != other.testTrafficRules) return false
        if (webAclArn != other.webAclArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one. Nested
     * values are carried over by reference and are not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessLogs: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration? = null
        public var httpDesync: aws.sdk.kotlin.services.ecs.model.GatewayAlbDesyncMitigationMode? = null
        public var maxAlbCount: kotlin.Int? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration? = null
        public var testTrafficRules: aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules? = null
        public var webAclArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration) : this() {
            this.accessLogs = x.accessLogs
            this.httpDesync = x.httpDesync
            this.maxAlbCount = x.maxAlbCount
            this.networkConfiguration = x.networkConfiguration
            this.testTrafficRules = x.testTrafficRules
            this.webAclArn = x.webAclArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration = UpdateGatewayAlbConfiguration(this)

        public fun accessLogs(block: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration.Builder.() -> kotlin.Unit) {
            // The nested value is built through that type's companion invoke. It replaces any
            // accessLogs already set and is not merged with it.
            this.accessLogs = awsSdkKotlinServicesEcsModelGatewayElbAccessLogConfigurationDslBuilderRef.invoke(block)
        }

        public fun networkConfiguration(block: aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration.Builder.() -> kotlin.Unit) {
            this.networkConfiguration = awsSdkKotlinServicesEcsModelUpdateGatewayNetworkConfigurationDslBuilderRef.invoke(block)
        }

        public fun testTrafficRules(block: aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules.Builder.() -> kotlin.Unit) {
            this.testTrafficRules = awsSdkKotlinServicesEcsModelGatewayAlbTestTrafficRulesDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, and no field is adjusted or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * These private references to the nested types' companions back the lambda-taking setters in
 * Builder.
 */
private val awsSdkKotlinServicesEcsModelGatewayElbAccessLogConfigurationDslBuilderRef = GatewayElbAccessLogConfiguration.Companion
private val awsSdkKotlinServicesEcsModelUpdateGatewayNetworkConfigurationDslBuilderRef = UpdateGatewayNetworkConfiguration.Companion
private val awsSdkKotlinServicesEcsModelGatewayAlbTestTrafficRulesDslBuilderRef = GatewayAlbTestTrafficRules.Companion
