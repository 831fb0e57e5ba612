/*
 * Collects thirteen optional inputs for starting a task, among them a cluster, target container
 * instances, a task definition, overrides, tags and volume settings, in an immutable value built
 * only through its nested Builder. Both invoke and copy fill a Builder, run the caller's block and
 * call build, which passes the builder to the private constructor so each field is read once. No
 * field is required, and correctErrors changes nothing. The three list fields keep the very lists
 * they were given, so equality and hashing follow those lists' contents.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTaskRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * The request stores the list reference it was given; if the caller later changes a mutable
     * list passed here, the request's view changes too.
     */
    public val containerInstances: kotlin.collections.List<kotlin.String>? = builder.containerInstances
    /**
     * A Boolean? has three states, and null, meaning not set, is kept separate from false in
     * equality and hashing.
     */
    public val enableEcsManagedTags: kotlin.Boolean? = builder.enableEcsManagedTags
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    public val group: kotlin.String? = builder.group
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = builder.networkConfiguration
    public val overrides: aws.sdk.kotlin.services.ecs.model.TaskOverride? = builder.overrides
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = builder.propagateTags
    public val referenceId: kotlin.String? = builder.referenceId
    public val startedBy: kotlin.String? = builder.startedBy
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskDefinition: kotlin.String? = builder.taskDefinition
    public val volumeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration>? = builder.volumeConfigurations

    public companion object {
        /**
         * A block such as { cluster = "c"; taskDefinition = "t" } yields a request in which the
         * other eleven fields are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StartTaskRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and lists are printed with all their elements, so a long tags or
     * volume list gives a long string.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartTaskRequest(")
        append("cluster=$cluster,")
        append("containerInstances=$containerInstances,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("group=$group,")
        append("networkConfiguration=$networkConfiguration,")
        append("overrides=$overrides,")
        append("propagateTags=$propagateTags,")
        append("referenceId=$referenceId,")
        append("startedBy=$startedBy,")
        append("tags=$tags,")
        append("taskDefinition=$taskDefinition,")
        append("volumeConfigurations=$volumeConfigurations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Thirteen values are folded in declared order with factor 31; with only cluster set to
        // hash h, the result is h times 31 to the twelfth power, wrapped to Int.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (containerInstances?.hashCode() ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (overrides?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (startedBy?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (volumeConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or another runtime class is never equal; the field checks that follow stop at the
        // first mismatch.
        if (other == null || this::class != other::class) return false

        other as StartTaskRequest

        if (cluster != other.cluster) return false
        // Lists are equal when they have the same size and equal elements in the same order, and
        // an empty list never equals null.
        if (containerInstances != other.containerInstances) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (group != other.group) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (overrides != other.overrides) return false
        if (propagateTags != other.propagateTags) return false
        if (referenceId != other.referenceId) return false
        if (startedBy != other.startedBy) return false
        if (tags != other.tags) return false
        if (taskDefinition != other.taskDefinition) return false
        if (volumeConfigurations != other.volumeConfigurations) return false

        return true
    }

    /**
     * The new request shares the same list instances as this one unless the block assigns new
     * lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StartTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var containerInstances: kotlin.collections.List<kotlin.String>? = null
        public var enableEcsManagedTags: kotlin.Boolean? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var group: kotlin.String? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = null
        public var overrides: aws.sdk.kotlin.services.ecs.model.TaskOverride? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = null
        public var referenceId: kotlin.String? = null
        public var startedBy: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskDefinition: kotlin.String? = null
        public var volumeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StartTaskRequest) : this() {
            this.cluster = x.cluster
            // Assigns the reference and does not copy the list, which is why copy shares lists
            // with its source.
            this.containerInstances = x.containerInstances
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.group = x.group
            this.networkConfiguration = x.networkConfiguration
            this.overrides = x.overrides
            this.propagateTags = x.propagateTags
            this.referenceId = x.referenceId
            this.startedBy = x.startedBy
            this.tags = x.tags
            this.taskDefinition = x.taskDefinition
            this.volumeConfigurations = x.volumeConfigurations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StartTaskRequest = StartTaskRequest(this)

        // Returns the same builder untouched, since every field may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
