package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Task private constructor(builder: Builder) {
    public val attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = builder.attachments
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    public val containers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Container>? = builder.containers
    public val cpu: kotlin.String? = builder.cpu
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val desiredStatus: kotlin.String? = builder.desiredStatus
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    public val group: kotlin.String? = builder.group
    public val lastStatus: kotlin.String? = builder.lastStatus
    public val launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = builder.launchType
    public val memory: kotlin.String? = builder.memory
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt
    public val startedBy: kotlin.String? = builder.startedBy
    public val stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.stoppedAt
    public val stoppedReason: kotlin.String? = builder.stoppedReason
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskArn: kotlin.String? = builder.taskArn
    public val taskDefinitionArn: kotlin.String? = builder.taskDefinitionArn
    public val version: kotlin.Long? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Task = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Task(")
        append("attachments=$attachments,")
        append("availabilityZone=$availabilityZone,")
        append("clusterArn=$clusterArn,")
        append("containerInstanceArn=$containerInstanceArn,")
        append("containers=$containers,")
        append("cpu=$cpu,")
        append("createdAt=$createdAt,")
        append("desiredStatus=$desiredStatus,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("group=$group,")
        append("lastStatus=$lastStatus,")
        append("launchType=$launchType,")
        append("memory=$memory,")
        append("platformVersion=$platformVersion,")
        append("startedAt=$startedAt,")
        append("startedBy=$startedBy,")
        append("stoppedAt=$stoppedAt,")
        append("stoppedReason=$stoppedReason,")
        append("tags=$tags,")
        append("taskArn=$taskArn,")
        append("taskDefinitionArn=$taskDefinitionArn,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attachments?.hashCode() ?: 0
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (containerInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (containers?.hashCode() ?: 0)
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (desiredStatus?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        result = 31 * result + (stoppedReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Task

        if (attachments != other.attachments) return false
        if (availabilityZone != other.availabilityZone) return false
        if (clusterArn != other.clusterArn) return false
        if (containerInstanceArn != other.containerInstanceArn) return false
        if (containers != other.containers) return false
        if (cpu != other.cpu) return false
        if (createdAt != other.createdAt) return false
        if (desiredStatus != other.desiredStatus) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (group != other.group) return false
        if (lastStatus != other.lastStatus) return false
        if (launchType != other.launchType) return false
        if (memory != other.memory) return false
        if (platformVersion != other.platformVersion) return false
        if (startedAt != other.startedAt) return false
        if (startedBy != other.startedBy) return false
        if (stoppedAt != other.stoppedAt) return false
        if (stoppedReason != other.stoppedReason) return false
        if (tags != other.tags) return false
        if (taskArn != other.taskArn) return false
        if (taskDefinitionArn != other.taskDefinitionArn) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Task = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attachment>? = null
        public var availabilityZone: kotlin.String? = null
        public var clusterArn: kotlin.String? = null
        public var containerInstanceArn: kotlin.String? = null
        public var containers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Container>? = null
        public var cpu: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var desiredStatus: kotlin.String? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var group: kotlin.String? = null
        public var lastStatus: kotlin.String? = null
        public var launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = null
        public var memory: kotlin.String? = null
        public var platformVersion: kotlin.String? = null
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var startedBy: kotlin.String? = null
        public var stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var stoppedReason: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskArn: kotlin.String? = null
        public var taskDefinitionArn: kotlin.String? = null
        public var version: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Task) : this() {
            this.attachments = x.attachments
            this.availabilityZone = x.availabilityZone
            this.clusterArn = x.clusterArn
            this.containerInstanceArn = x.containerInstanceArn
            this.containers = x.containers
            this.cpu = x.cpu
            this.createdAt = x.createdAt
            this.desiredStatus = x.desiredStatus
            this.enableExecuteCommand = x.enableExecuteCommand
            this.group = x.group
            this.lastStatus = x.lastStatus
            this.launchType = x.launchType
            this.memory = x.memory
            this.platformVersion = x.platformVersion
            this.startedAt = x.startedAt
            this.startedBy = x.startedBy
            this.stoppedAt = x.stoppedAt
            this.stoppedReason = x.stoppedReason
            this.tags = x.tags
            this.taskArn = x.taskArn
            this.taskDefinitionArn = x.taskDefinitionArn
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Task = Task(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
