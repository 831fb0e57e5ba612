package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An Amazon ECS daemon revision represents a snapshot of a daemon's configuration at a specific point in time,
 * including the daemon image tag, container settings, and deployment configuration, and allowing you to track and roll back to previous versions.
 */
public class DaemonRevision private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the cluster.
     */
    public val clusterArn: String? = builder.clusterArn

    /**
     * The details of the container images for controlling how container images are sourced and loaded into the daemon.
     */
    public val containerImages: List<DaemonContainerImage>? = builder.containerImages

    /**
     * The date and time when the daemon revision was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * Specifies whether the daemon revision is critical, which affects how the service handles deployments.
     * When set to true, Amazon ECS will require explicit deletion of the daemon to delete the revision.
     * When set to false, the revision can be automatically deleted during normal operations (such as daemon updates)
     * if it is no longer referenced by any deployment.
     * Only revisions with status ACTIVE, INACTIVE, or DRAINING can be modified to set critical to true.
     */
    public val critical: Boolean? = builder.critical

    /**
     * The Amazon Resource Name (ARN) of the daemon.
     */
    public val daemonArn: String? = builder.daemonArn

    /**
     * The full Amazon Resource Name (ARN) of the daemon creation revision that created this daemon revision.
     * When you call DescribeDaemonRevisions or CreateDaemonRevision, Amazon ECS returns the complete revision ARN, such as
     * arn:aws:ecs:us-east-1:012345678910:daemon/daemon-name/abc1234-876c-46fc-6574-6cdf6example:1.
     */
    public val daemonRevisionArn: String? = builder.daemonRevisionArn

    /**
     * The amazon resource name (ARN) of a daemon task definition.
     */
    public val daemonTaskDefinitionArn: String? = builder.daemonTaskDefinitionArn

    /**
     * Specifies whether to use Amazon ECS-managed tags for containers in the daemon tasks.
     * When true, Amazon ECS will automatically apply standard Amazon ECS tags to containers, such as the cluster name, daemon name, and task ID.
     * This is useful for observability and tracking.
     * When false, Amazon ECS will not automatically apply these tags. Default is false.
     * The Amazon ECS-managed tags include:
     *  - aws:ecs:clusterName: The name of the cluster.
     *  - aws:ecs:daemonName: The name of the daemon.
     *  - aws:ecs:taskId: The ID of the task.
     */
    public val enableEcsManagedTags: Boolean? = builder.enableEcsManagedTags

    /**
     * Specifies whether the ECS Exec feature is enabled for containers in the daemon tasks.
     * ECS Exec allows you to execute commands inside running containers for debugging and troubleshooting purposes.
     * When true, ECS Exec is enabled and you can use the ecs execute-command API to access containers.
     * When false, ECS Exec is disabled. Default is false.
     * Note that enabling ECS Exec may have security implications as it allows command execution within containers, so should be used carefully in production environments.
     */
    public val enableExecuteCommand: Boolean? = builder.enableExecuteCommand

    /**
     * The type of resource to propagate tags from when creating daemon tasks.
     * Valid values:
     *  - DAEMON - Tags are propagated from the daemon to the daemon tasks.
     *  - TASK_DEFINITION - Tags are propagated from the task definition to the daemon tasks.
     *  - NONE - Tags are not propagated to the daemon tasks.
     */
    public val propagateTags: DaemonPropagateTags? = builder.propagateTags

    /**
     * Lists every field in declaration order, and the last entry has no trailing comma. Lists and
     * nested models print through their own toString.
     */
    override fun toString(): String = buildString {
        append("DaemonRevision(")
        append("clusterArn=$clusterArn,")
        append("containerImages=$containerImages,")
        append("createdAt=$createdAt,")
        append("critical=$critical,")
        append("daemonArn=$daemonArn,")
        append("daemonRevisionArn=$daemonRevisionArn,")
        append("daemonTaskDefinitionArn=$daemonTaskDefinitionArn,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("propagateTags=$propagateTags")
        append(")")
    }

    /**
     * Folds all ten fields with the usual multiplier of 31, in the same order that equals compares
     * them. Two revisions equal under equals therefore always hash alike. A null field adds 0, so
     * a revision with every field null hashes to 0. Int overflow wraps silently. Reordering these
     * lines changes the hash values but does not break the contract with equals.
     */
    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (containerImages?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (critical?.hashCode() ?: 0)
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        result = 31 * result + (daemonRevisionArn?.hashCode() ?: 0)
        result = 31 * result + (daemonTaskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. DaemonRevision is not open, so this acts as a
        // type check.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as DaemonRevision

        if (clusterArn != other.clusterArn) return false
        // List equality is element by element and in order, so the same images in a different
        // order make two revisions unequal.
        if (containerImages != other.containerImages) return false
        if (createdAt != other.createdAt) return false
        if (critical != other.critical) return false
        if (daemonArn != other.daemonArn) return false
        if (daemonRevisionArn != other.daemonRevisionArn) return false
        if (daemonTaskDefinitionArn != other.daemonTaskDefinitionArn) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (propagateTags != other.propagateTags) return false

        return true
    }

    /**
     * Starts a builder seeded from this instance, then applies block. Fields the block does not
     * touch keep their current values. Values carry over by reference, so the containerImages list
     * is shared with the original, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): DaemonRevision = Builder(this).apply(block).build()

    public companion object {
        // The builder's no-argument constructor and build are @PublishedApi, so this public inline
        // function may call them from code in other modules.
        public inline operator fun invoke(block: Builder.() -> Unit): DaemonRevision = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the cluster.
         */
        public var clusterArn: String? = null

        /**
         * The details of the container images for controlling how container images are sourced and loaded into the daemon.
         */
        public var containerImages: List<DaemonContainerImage>? = null

        /**
         * The date and time when the daemon revision was created.
         */
        public var createdAt: Instant? = null

        /**
         * Specifies whether the daemon revision is critical, which affects how the service handles deployments.
         * When set to true, Amazon ECS will require explicit deletion of the daemon to delete the revision.
         * When set to false, the revision can be automatically deleted during normal operations (such as daemon updates)
         * if it is no longer referenced by any deployment.
         * Only revisions with status ACTIVE, INACTIVE, or DRAINING can be modified to set critical to true.
         */
        public var critical: Boolean? = null

        /**
         * The Amazon Resource Name (ARN) of the daemon.
         */
        public var daemonArn: String? = null

        /**
         * The full Amazon Resource Name (ARN) of the daemon creation revision that created this daemon revision.
         * When you call DescribeDaemonRevisions or CreateDaemonRevision, Amazon ECS returns the complete revision ARN, such as
         * arn:aws:ecs:us-east-1:012345678910:daemon/daemon-name/abc1234-876c-46fc-6574-6cdf6example:1.
         */
        public var daemonRevisionArn: String? = null

        /**
         * The amazon resource name (ARN) of a daemon task definition.
         */
        public var daemonTaskDefinitionArn: String? = null

        /**
         * Specifies whether to use Amazon ECS-managed tags for containers in the daemon tasks.
         * When true, Amazon ECS will automatically apply standard Amazon ECS tags to containers, such as the cluster name, daemon name, and task ID.
         * This is useful for observability and tracking.
         * When false, Amazon ECS will not automatically apply these tags. Default is false.
         * The Amazon ECS-managed tags include:
         *  - aws:ecs:clusterName: The name of the cluster.
         *  - aws:ecs:daemonName: The name of the daemon.
         *  - aws:ecs:taskId: The ID of the task.
         */
        public var enableEcsManagedTags: Boolean? = null

        /**
         * Specifies whether the ECS Exec feature is enabled for containers in the daemon tasks.
         * ECS Exec allows you to execute commands inside running containers for debugging and troubleshooting purposes.
         * When true, ECS Exec is enabled and you can use the ecs execute-command API to access containers.
         * When false, ECS Exec is disabled. Default is false.
         * Note that enabling ECS Exec may have security implications as it allows command execution within containers, so should be used carefully in production environments.
         */
        public var enableExecuteCommand: Boolean? = null

        /**
         * The type of resource to propagate tags from when creating daemon tasks.
         * Valid values:
         *  - DAEMON - Tags are propagated from the daemon to the daemon tasks.
         *  - TASK_DEFINITION - Tags are propagated from the task definition to the daemon tasks.
         *  - NONE - Tags are not propagated to the daemon tasks.
         */
        public var propagateTags: DaemonPropagateTags? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each field by plain assignment. A property left out here would come back as null
         * after copy(), so this list must name every property the class declares.
         */
        @PublishedApi
        internal constructor(x: DaemonRevision) : this() {
            this.clusterArn = x.clusterArn
            this.containerImages = x.containerImages
            this.createdAt = x.createdAt
            this.critical = x.critical
            this.daemonArn = x.daemonArn
            this.daemonRevisionArn = x.daemonRevisionArn
            this.daemonTaskDefinitionArn = x.daemonTaskDefinitionArn
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.propagateTags = x.propagateTags
        }

        @PublishedApi
        internal fun build(): DaemonRevision = DaemonRevision(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
