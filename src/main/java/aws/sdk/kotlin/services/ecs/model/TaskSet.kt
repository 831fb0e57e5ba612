/*
 * Holds an immutable snapshot of a task set's eighteen optional properties: identifiers, counts,
 * timestamps, launch settings, scale, status values and tags. It is built only through the nested
 * Builder. invoke fills an empty Builder through a block, and copy starts from an existing
 * snapshot so only reassigned properties change. equals and hashCode both read all eighteen
 * properties in the same declaration order, so they stay consistent. toString prints them in that
 * order as well.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskSet private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    /**
     * The three counts are separate nullable Ints. Null means the value is absent, which is not
     * the same as zero.
     */
    public val computedDesiredCount: kotlin.Int? = builder.computedDesiredCount
    /**
     * createdAt and updatedAt take part in equality. Two snapshots differing only in updatedAt are
     * unequal.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val externalId: kotlin.String? = builder.externalId
    public val id: kotlin.String? = builder.id
    public val launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = builder.launchType
    public val pendingCount: kotlin.Int? = builder.pendingCount
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val runningCount: kotlin.Int? = builder.runningCount
    public val scale: aws.sdk.kotlin.services.ecs.model.Scale? = builder.scale
    public val serviceArn: kotlin.String? = builder.serviceArn
    public val stabilityStatus: aws.sdk.kotlin.services.ecs.model.StabilityStatus? = builder.stabilityStatus
    public val startedBy: kotlin.String? = builder.startedBy
    /**
     * status is a plain string, while stabilityStatus has its own type. Both are compared and
     * hashed independently.
     */
    public val status: kotlin.String? = builder.status
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskDefinition: kotlin.String? = builder.taskDefinition
    public val taskSetArn: kotlin.String? = builder.taskSetArn
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskSet = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskSet(")
        append("clusterArn=$clusterArn,")
        append("computedDesiredCount=$computedDesiredCount,")
        append("createdAt=$createdAt,")
        append("externalId=$externalId,")
        append("id=$id,")
        append("launchType=$launchType,")
        append("pendingCount=$pendingCount,")
        append("platformVersion=$platformVersion,")
        append("runningCount=$runningCount,")
        append("scale=$scale,")
        append("serviceArn=$serviceArn,")
        append("stabilityStatus=$stabilityStatus,")
        append("startedBy=$startedBy,")
        append("status=$status,")
        append("tags=$tags,")
        append("taskDefinition=$taskDefinition,")
        append("taskSetArn=$taskSetArn,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * The hash folds eighteen properties left to right, each time multiplying by 31 and adding the
     * next property's hash, with null adding 0, and Int overflow wraps silently. Example: with
     * only runningCount set to 3, the eight properties after it add nothing, so the result is 3 *
     * 31^9 wrapped to 32 bits.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (computedDesiredCount?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (pendingCount?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (runningCount?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (stabilityStatus?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (taskSetArn?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * The check stops at the first differing property. An instance is always equal to itself
     * through the identity check, and an object of any other class is never equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskSet

        if (clusterArn != other.clusterArn) return false
        if (computedDesiredCount != other.computedDesiredCount) return false
        if (createdAt != other.createdAt) return false
        if (externalId != other.externalId) return false
        if (id != other.id) return false
        if (launchType != other.launchType) return false
        if (pendingCount != other.pendingCount) return false
        if (platformVersion != other.platformVersion) return false
        if (runningCount != other.runningCount) return false
        if (scale != other.scale) return false
        if (serviceArn != other.serviceArn) return false
        if (stabilityStatus != other.stabilityStatus) return false
        if (startedBy != other.startedBy) return false
        if (status != other.status) return false
        // The tags lists are compared element by element in order, so the same tags in another
        // order make the snapshots unequal.
        if (tags != other.tags) return false
        if (taskDefinition != other.taskDefinition) return false
        if (taskSetArn != other.taskSetArn) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * The default empty block produces an equal, separate instance. Reassigning any property in
     * the block changes only that property.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var computedDesiredCount: kotlin.Int? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var externalId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = null
        public var pendingCount: kotlin.Int? = null
        public var platformVersion: kotlin.String? = null
        public var runningCount: kotlin.Int? = null
        public var scale: aws.sdk.kotlin.services.ecs.model.Scale? = null
        public var serviceArn: kotlin.String? = null
        public var stabilityStatus: aws.sdk.kotlin.services.ecs.model.StabilityStatus? = null
        public var startedBy: kotlin.String? = null
        public var status: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskDefinition: kotlin.String? = null
        public var taskSetArn: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskSet) : this() {
            this.clusterArn = x.clusterArn
            this.computedDesiredCount = x.computedDesiredCount
            this.createdAt = x.createdAt
            this.externalId = x.externalId
            this.id = x.id
            this.launchType = x.launchType
            this.pendingCount = x.pendingCount
            this.platformVersion = x.platformVersion
            this.runningCount = x.runningCount
            this.scale = x.scale
            this.serviceArn = x.serviceArn
            this.stabilityStatus = x.stabilityStatus
            this.startedBy = x.startedBy
            this.status = x.status
            this.tags = x.tags
            this.taskDefinition = x.taskDefinition
            this.taskSetArn = x.taskSetArn
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskSet = TaskSet(this)

        // Every property is optional, so this returns the builder unchanged and build cannot fail
        // for missing values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
