/*
 * Describes a cluster as an immutable snapshot of sixteen nullable properties: counts, names,
 * status strings, and lists of attachments, settings, statistics, tags and strategy items. A
 * Builder gathers the values, and both the companion invoke and copy run a caller block on a
 * Builder and then build. build passes the builder to the private constructor. equals, hashCode
 * and toString all walk the same sixteen properties in declaration order. A property added to the
 * class must therefore be added to each of them and to the Builder's copying constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Cluster private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, when the constructor runs, so later changes to
     * the builder's variables do not reach this instance. List references are taken as is, with no
     * copy made here.
     */
    public val activeServicesCount: kotlin.Int? = builder.activeServicesCount
    public val attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = builder.attachments
    public val attachmentsStatus: kotlin.String? = builder.attachmentsStatus
    public val capacityProviders: kotlin.collections.List<kotlin.String>? = builder.capacityProviders
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val clusterName: kotlin.String? = builder.clusterName
    public val configuration: aws.sdk.kotlin.services.ecs.model.ClusterConfiguration? = builder.configuration
    /**
     * Strategy items compare and hash by base, capacityProvider and weight, so two clusters whose
     * items are equal and in the same order match on this property.
     */
    public val defaultCapacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = builder.defaultCapacityProviderStrategy
    public val pendingTasksCount: kotlin.Int? = builder.pendingTasksCount
    public val registeredContainerInstancesCount: kotlin.Int? = builder.registeredContainerInstancesCount
    public val runningTasksCount: kotlin.Int? = builder.runningTasksCount
    public val serviceConnectDefaults: aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults? = builder.serviceConnectDefaults
    public val settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ClusterSetting>? = builder.settings
    public val statistics: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.statistics
    public val status: kotlin.String? = builder.status
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Cluster = Builder().apply(block).build()
    }

    /**
     * Prints every property and writes null for unset ones; nested models and lists appear through
     * their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("Cluster(")
        append("activeServicesCount=$activeServicesCount,")
        append("attachments=$attachments,")
        append("attachmentsStatus=$attachmentsStatus,")
        append("capacityProviders=$capacityProviders,")
        append("clusterArn=$clusterArn,")
        append("clusterName=$clusterName,")
        append("configuration=$configuration,")
        append("defaultCapacityProviderStrategy=$defaultCapacityProviderStrategy,")
        append("pendingTasksCount=$pendingTasksCount,")
        append("registeredContainerInstancesCount=$registeredContainerInstancesCount,")
        append("runningTasksCount=$runningTasksCount,")
        append("serviceConnectDefaults=$serviceConnectDefaults,")
        append("settings=$settings,")
        append("statistics=$statistics,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the properties in declaration order as result = 31 * result + hash. A null property
     * contributes 0, and Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeServicesCount?.hashCode() ?: 0
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (attachmentsStatus?.hashCode() ?: 0)
        result = 31 * result + (capacityProviders?.hashCode() ?: 0)
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (defaultCapacityProviderStrategy?.hashCode() ?: 0)
        result = 31 * result + (pendingTasksCount?.hashCode() ?: 0)
        result = 31 * result + (registeredContainerInstancesCount?.hashCode() ?: 0)
        result = 31 * result + (runningTasksCount?.hashCode() ?: 0)
        result = 31 * result + (serviceConnectDefaults?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Example: with only tags set, to a list hashing to t, the result is t. With only status
        // set, to s, the result is 31 * s, because tags then adds 0 after one more multiply.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares property by property and returns false at the first difference. Int and String
     * properties compare by value, and lists compare by size and by equal elements in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object not of exactly this class before the cast below.
        if (other == null || this::class != other::class) return false

        other as Cluster

        if (activeServicesCount != other.activeServicesCount) return false
        if (attachments != other.attachments) return false
        if (attachmentsStatus != other.attachmentsStatus) return false
        if (capacityProviders != other.capacityProviders) return false
        if (clusterArn != other.clusterArn) return false
        if (clusterName != other.clusterName) return false
        // configuration compares through ClusterConfiguration's equals, which checks its two
        // nested settings one by one.
        if (configuration != other.configuration) return false
        if (defaultCapacityProviderStrategy != other.defaultCapacityProviderStrategy) return false
        if (pendingTasksCount != other.pendingTasksCount) return false
        if (registeredContainerInstancesCount != other.registeredContainerInstancesCount) return false
        if (runningTasksCount != other.runningTasksCount) return false
        if (serviceConnectDefaults != other.serviceConnectDefaults) return false
        if (settings != other.settings) return false
        if (statistics != other.statistics) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a Builder loaded with this instance's values, so the block only needs to set
     * what changes. With the default empty block, the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Cluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All builder properties start as null, so an empty block builds a Cluster whose
        // properties are all null and whose hashCode is 0.
        public var activeServicesCount: kotlin.Int? = null
        public var attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = null
        public var attachmentsStatus: kotlin.String? = null
        public var capacityProviders: kotlin.collections.List<kotlin.String>? = null
        public var clusterArn: kotlin.String? = null
        public var clusterName: kotlin.String? = null
        public var configuration: aws.sdk.kotlin.services.ecs.model.ClusterConfiguration? = null
        public var defaultCapacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = null
        public var pendingTasksCount: kotlin.Int? = null
        public var registeredContainerInstancesCount: kotlin.Int? = null
        public var runningTasksCount: kotlin.Int? = null
        public var serviceConnectDefaults: aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults? = null
        public var settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ClusterSetting>? = null
        public var statistics: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        public var status: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Cluster) : this() {
            this.activeServicesCount = x.activeServicesCount
            this.attachments = x.attachments
            this.attachmentsStatus = x.attachmentsStatus
            this.capacityProviders = x.capacityProviders
            this.clusterArn = x.clusterArn
            this.clusterName = x.clusterName
            this.configuration = x.configuration
            this.defaultCapacityProviderStrategy = x.defaultCapacityProviderStrategy
            this.pendingTasksCount = x.pendingTasksCount
            this.registeredContainerInstancesCount = x.registeredContainerInstancesCount
            this.runningTasksCount = x.runningTasksCount
            this.serviceConnectDefaults = x.serviceConnectDefaults
            this.settings = x.settings
            this.statistics = x.statistics
            this.status = x.status
            this.tags = x.tags
        }

        // Cannot fail, because no property is required.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Cluster = Cluster(this)

        // Returns the builder as is, since there is no required property to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
