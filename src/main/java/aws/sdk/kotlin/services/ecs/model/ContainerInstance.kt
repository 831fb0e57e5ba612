/*
 * Immutable snapshot of a container instance's reported state, holding flags, counts, status text,
 * timestamps, resource, attachment, attribute and tag lists, and version data. Values enter only
 * through the Builder: the companion invoke fills an empty one, copy fills one from an existing
 * instance, and build passes it to the private constructor. That constructor reads every Builder
 * property once, and nothing can be reassigned afterwards. equals, hashCode and toString all walk
 * the same eighteen fields in declaration order, so the three stay consistent with each other.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerInstance private constructor(builder: Builder) {
    public val agentConnected: kotlin.Boolean? = builder.agentConnected
    public val agentUpdateStatus: aws.sdk.kotlin.services.ecs.model.AgentUpdateStatus? = builder.agentUpdateStatus
    /**
     * Each List property holds the very list object that was given to the Builder; the constructor
     * makes no copy of it.
     */
    public val attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = builder.attachments
    public val attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.attributes
    public val capacityProviderName: kotlin.String? = builder.capacityProviderName
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    public val ec2InstanceId: kotlin.String? = builder.ec2InstanceId
    public val healthStatus: aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus? = builder.healthStatus
    /**
     * The counts are nullable Ints, so null and 0 are distinct values and compare unequal.
     */
    public val pendingTasksCount: kotlin.Int? = builder.pendingTasksCount
    /**
     * Equality and hashing of this field rest on the Smithy runtime Instant's own equals and
     * hashCode.
     */
    public val registeredAt: aws.smithy.kotlin.runtime.time.Instant? = builder.registeredAt
    public val registeredResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = builder.registeredResources
    public val remainingResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = builder.remainingResources
    public val runningTasksCount: kotlin.Int? = builder.runningTasksCount
    public val status: kotlin.String? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val version: kotlin.Long? = builder.version
    public val versionInfo: aws.sdk.kotlin.services.ecs.model.VersionInfo? = builder.versionInfo

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerInstance = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerInstance(")
        append("agentConnected=$agentConnected,")
        append("agentUpdateStatus=$agentUpdateStatus,")
        append("attachments=$attachments,")
        append("attributes=$attributes,")
        append("capacityProviderName=$capacityProviderName,")
        append("containerInstanceArn=$containerInstanceArn,")
        append("ec2InstanceId=$ec2InstanceId,")
        append("healthStatus=$healthStatus,")
        append("pendingTasksCount=$pendingTasksCount,")
        append("registeredAt=$registeredAt,")
        append("registeredResources=$registeredResources,")
        append("remainingResources=$remainingResources,")
        append("runningTasksCount=$runningTasksCount,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("version=$version,")
        append("versionInfo=$versionInfo")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the first field, then for each later field multiplies by 31 and adds that
        // field's hash, using 0 for null; Int overflow wraps without error. If only versionInfo is
        // set, every earlier step stays 0, so the result is exactly versionInfo.hashCode().
        var result = agentConnected?.hashCode() ?: 0
        result = 31 * result + (agentUpdateStatus?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (capacityProviderName?.hashCode() ?: 0)
        result = 31 * result + (containerInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (ec2InstanceId?.hashCode() ?: 0)
        result = 31 * result + (healthStatus?.hashCode() ?: 0)
        result = 31 * result + (pendingTasksCount?.hashCode() ?: 0)
        result = 31 * result + (registeredAt?.hashCode() ?: 0)
        result = 31 * result + (registeredResources?.hashCode() ?: 0)
        result = 31 * result + (remainingResources?.hashCode() ?: 0)
        result = 31 * result + (runningTasksCount?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (versionInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class here means the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ContainerInstance

        if (agentConnected != other.agentConnected) return false
        if (agentUpdateStatus != other.agentUpdateStatus) return false
        // Lists compare element by element in order, so the same attachments in another order make
        // two instances unequal.
        if (attachments != other.attachments) return false
        if (attributes != other.attributes) return false
        if (capacityProviderName != other.capacityProviderName) return false
        if (containerInstanceArn != other.containerInstanceArn) return false
        if (ec2InstanceId != other.ec2InstanceId) return false
        if (healthStatus != other.healthStatus) return false
        if (pendingTasksCount != other.pendingTasksCount) return false
        if (registeredAt != other.registeredAt) return false
        if (registeredResources != other.registeredResources) return false
        if (remainingResources != other.remainingResources) return false
        if (runningTasksCount != other.runningTasksCount) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (version != other.version) return false
        if (versionInfo != other.versionInfo) return false

        return true
    }

    /**
     * Only the properties the block assigns change. For example, copy { runningTasksCount = 3 }
     * keeps the other seventeen fields as they were, and its list fields point at the same lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerInstance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentConnected: kotlin.Boolean? = null
        public var agentUpdateStatus: aws.sdk.kotlin.services.ecs.model.AgentUpdateStatus? = null
        public var attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = null
        public var attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null
        public var capacityProviderName: kotlin.String? = null
        public var containerInstanceArn: kotlin.String? = null
        public var ec2InstanceId: kotlin.String? = null
        public var healthStatus: aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus? = null
        public var pendingTasksCount: kotlin.Int? = null
        public var registeredAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registeredResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = null
        public var remainingResources: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Resource>? = null
        public var runningTasksCount: kotlin.Int? = null
        public var status: kotlin.String? = null
        public var statusReason: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var version: kotlin.Long? = null
        public var versionInfo: aws.sdk.kotlin.services.ecs.model.VersionInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerInstance) : this() {
            this.agentConnected = x.agentConnected
            this.agentUpdateStatus = x.agentUpdateStatus
            this.attachments = x.attachments
            this.attributes = x.attributes
            this.capacityProviderName = x.capacityProviderName
            this.containerInstanceArn = x.containerInstanceArn
            this.ec2InstanceId = x.ec2InstanceId
            this.healthStatus = x.healthStatus
            this.pendingTasksCount = x.pendingTasksCount
            this.registeredAt = x.registeredAt
            this.registeredResources = x.registeredResources
            this.remainingResources = x.remainingResources
            this.runningTasksCount = x.runningTasksCount
            this.status = x.status
            this.statusReason = x.statusReason
            this.tags = x.tags
            this.version = x.version
            this.versionInfo = x.versionInfo
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerInstance = ContainerInstance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
