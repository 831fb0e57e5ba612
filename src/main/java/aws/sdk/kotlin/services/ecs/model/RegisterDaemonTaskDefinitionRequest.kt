package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Every field is nullable and build() checks none of them, so a
 * request with all fields null can be constructed.
 */
public class RegisterDaemonTaskDefinitionRequest private constructor(builder: Builder) {
    /**
     * The list of container definitions for the daemon task.
     */
    public val containerDefinitions: List<DaemonContainerDefinition>? = builder.containerDefinitions

    /**
     * The number of CPU units used by the daemon task.
     */
    public val cpu: String? = builder.cpu

    /**
     * The Amazon Resource Name (ARN) of the task execution IAM role.
     */
    public val executionRoleArn: String? = builder.executionRoleArn

    /**
     * The name of a family that this daemon task definition is registered to.
     */
    public val family: String? = builder.family

    /**
     * The IPC resource namespace to use for the containers in the daemon task.
     */
    public val ipcMode: DaemonIpcMode? = builder.ipcMode

    /**
     * The amount (in MiB) of memory used by the daemon task.
     */
    public val memory: String? = builder.memory

    /**
     * The process namespace to use for the containers in the daemon task.
     */
    public val pidMode: DaemonPidMode? = builder.pidMode

    /**
     * The metadata that you apply to the daemon task definition to help you categorize and organize them.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The short name or full Amazon Resource Name (ARN) of the IAM role that containers in this task can assume.
     */
    public val taskRoleArn: String? = builder.taskRoleArn

    /**
     * A list of volume definitions for the daemon task.
     */
    public val volumes: List<DaemonVolume>? = builder.volumes

    public companion object {
        /**
         * Builds through the DSL: a fresh Builder, the block applied to it, then build(). An empty
         * block yields a request with every field null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterDaemonTaskDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterDaemonTaskDefinitionRequest(")
        append("containerDefinitions=$containerDefinitions,")
        append("cpu=$cpu,")
        append("executionRoleArn=$executionRoleArn,")
        append("family=$family,")
        append("ipcMode=$ipcMode,")
        append("memory=$memory,")
        append("pidMode=$pidMode,")
        append("tags=$tags,")
        append("taskRoleArn=$taskRoleArn,")
        append("volumes=$volumes")
        append(")")
    }

    /**
     * Must stay consistent with equals over the same ten fields. A null field adds 0, and each
     * step multiplies by 31, so reordering the fields changes the hash. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = containerDefinitions?.hashCode() ?: 0
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (ipcMode?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (pidMode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        result = 31 * result + (volumes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not only an instance of this type.
        if (other == null || this::class != other::class) return false

        other as RegisterDaemonTaskDefinitionRequest

        // Lists compare structurally, so two requests whose lists hold equal elements in the same
        // order are equal.
        if (containerDefinitions != other.containerDefinitions) return false
        if (cpu != other.cpu) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (family != other.family) return false
        if (ipcMode != other.ipcMode) return false
        if (memory != other.memory) return false
        if (pidMode != other.pidMode) return false
        if (tags != other.tags) return false
        if (taskRoleArn != other.taskRoleArn) return false
        if (volumes != other.volumes) return false

        return true
    }

    /**
     * Starts from this request's values and lets the block override some of them. Fields the block
     * leaves alone keep their values, and lists are passed by reference rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegisterDaemonTaskDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of container definitions for the daemon task.
         */
        public var containerDefinitions: List<DaemonContainerDefinition>? = null

        /**
         * The number of CPU units used by the daemon task.
         */
        public var cpu: String? = null

        /**
         * The Amazon Resource Name (ARN) of the task execution IAM role.
         */
        public var executionRoleArn: String? = null

        /**
         * The name of a family that this daemon task definition is registered to.
         */
        public var family: String? = null

        /**
         * The IPC resource namespace to use for the containers in the daemon task.
         */
        public var ipcMode: DaemonIpcMode? = null

        /**
         * The amount (in MiB) of memory used by the daemon task.
         */
        public var memory: String? = null

        /**
         * The process namespace to use for the containers in the daemon task.
         */
        public var pidMode: DaemonPidMode? = null

        /**
         * The metadata that you apply to the daemon task definition to help you categorize and organize them.
         */
        public var tags: List<Tag>? = null

        /**
         * The short name or full Amazon Resource Name (ARN) of the IAM role that containers in this task can assume.
         */
        public var taskRoleArn: String? = null

        /**
         * A list of volume definitions for the daemon task.
         */
        public var volumes: List<DaemonVolume>? = null

        // Marked @PublishedApi so the public inline invoke and copy can call it from callers'
        // compiled code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterDaemonTaskDefinitionRequest) : this() {
            // Assigns the same list instances the source request holds, so both share them.
            this.containerDefinitions = x.containerDefinitions
            this.cpu = x.cpu
            this.executionRoleArn = x.executionRoleArn
            this.family = x.family
            this.ipcMode = x.ipcMode
            this.memory = x.memory
            this.pidMode = x.pidMode
            this.tags = x.tags
            this.taskRoleArn = x.taskRoleArn
            this.volumes = x.volumes
        }

        @PublishedApi
        internal fun build(): RegisterDaemonTaskDefinitionRequest = RegisterDaemonTaskDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
