/*
 * Holds an immutable snapshot of fifteen nullable values, assembled only through the nested
 * Builder. The companion invoke creates an empty Builder, runs the caller's block on it and calls
 * build, whose private constructor reads each builder field once. copy follows the same path but
 * starts from a Builder seeded with an existing instance. toString, hashCode and equals all walk
 * the fields in declaration order, so a new field must be added to each of them and to both
 * Builder constructors.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build; no field is checked, and
 * any field left unset is null.
 */
public class DaemonTaskDefinition private constructor(builder: Builder) {
    /**
     * Reassigning builder.containerDefinitions after build leaves this value unchanged, though the
     * list object itself is shared with the builder.
     */
    public val containerDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition>? = builder.containerDefinitions
    public val cpu: kotlin.String? = builder.cpu
    public val daemonTaskDefinitionArn: kotlin.String? = builder.daemonTaskDefinitionArn
    public val deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.deleteRequestedAt
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val family: kotlin.String? = builder.family
    public val ipcMode: aws.sdk.kotlin.services.ecs.model.DaemonIpcMode? = builder.ipcMode
    public val memory: kotlin.String? = builder.memory
    public val pidMode: aws.sdk.kotlin.services.ecs.model.DaemonPidMode? = builder.pidMode
    public val registeredAt: aws.smithy.kotlin.runtime.time.Instant? = builder.registeredAt
    public val registeredBy: kotlin.String? = builder.registeredBy
    public val revision: kotlin.Int? = builder.revision
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = builder.status
    public val taskRoleArn: kotlin.String? = builder.taskRoleArn
    public val volumes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonVolume>? = builder.volumes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition = Builder().apply(block).build()
    }

    /**
     * Every field is printed, with nulls shown as null and commas between fields but none after
     * the last, for example
     * DaemonTaskDefinition(containerDefinitions=null,cpu=null,...,volumes=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DaemonTaskDefinition(")
        append("containerDefinitions=$containerDefinitions,")
        append("cpu=$cpu,")
        append("daemonTaskDefinitionArn=$daemonTaskDefinitionArn,")
        append("deleteRequestedAt=$deleteRequestedAt,")
        append("executionRoleArn=$executionRoleArn,")
        append("family=$family,")
        append("ipcMode=$ipcMode,")
        append("memory=$memory,")
        append("pidMode=$pidMode,")
        append("registeredAt=$registeredAt,")
        append("registeredBy=$registeredBy,")
        append("revision=$revision,")
        append("status=$status,")
        append("taskRoleArn=$taskRoleArn,")
        append("volumes=$volumes")
        append(")")
    }

    /**
     * Folds the fields with the 31-multiplier scheme, a null field adding 0, and Int overflow
     * wraps silently. Example: with only revision = 1 set, the three later fields each multiply by
     * 31, giving 29791.
     */
    override fun hashCode(): kotlin.Int {
        var result = containerDefinitions?.hashCode() ?: 0
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (daemonTaskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (deleteRequestedAt?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (ipcMode?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (pidMode?.hashCode() ?: 0)
        result = 31 * result + (registeredAt?.hashCode() ?: 0)
        result = 31 * result + (registeredBy?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        result = 31 * result + (volumes?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to another instance of the same runtime class whose fields all match by ==, so
     * lists compare by content; the method returns false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonTaskDefinition

        if (containerDefinitions != other.containerDefinitions) return false
        if (cpu != other.cpu) return false
        if (daemonTaskDefinitionArn != other.daemonTaskDefinitionArn) return false
        if (deleteRequestedAt != other.deleteRequestedAt) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (family != other.family) return false
        if (ipcMode != other.ipcMode) return false
        if (memory != other.memory) return false
        if (pidMode != other.pidMode) return false
        if (registeredAt != other.registeredAt) return false
        if (registeredBy != other.registeredBy) return false
        if (revision != other.revision) return false
        if (status != other.status) return false
        if (taskRoleArn != other.taskRoleArn) return false
        if (volumes != other.volumes) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; otherwise only
     * the properties the block assigns differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition = Builder(this).apply(block).build()

    /**
     * Mutable staging area whose properties all start null; it can be built more than once, since
     * build reads its current values each time.
     */
    @SdkDsl
    public class Builder {
        public var containerDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition>? = null
        public var cpu: kotlin.String? = null
        public var daemonTaskDefinitionArn: kotlin.String? = null
        public var deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var executionRoleArn: kotlin.String? = null
        public var family: kotlin.String? = null
        public var ipcMode: aws.sdk.kotlin.services.ecs.model.DaemonIpcMode? = null
        public var memory: kotlin.String? = null
        public var pidMode: aws.sdk.kotlin.services.ecs.model.DaemonPidMode? = null
        public var registeredAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registeredBy: kotlin.String? = null
        public var revision: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = null
        public var taskRoleArn: kotlin.String? = null
        public var volumes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonVolume>? = null

        @PublishedApi
        internal constructor()

        // Copies every field by reference, so lists and nested objects are shared with the source
        // instance rather than duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition) : this() {
            this.containerDefinitions = x.containerDefinitions
            this.cpu = x.cpu
            this.daemonTaskDefinitionArn = x.daemonTaskDefinitionArn
            this.deleteRequestedAt = x.deleteRequestedAt
            this.executionRoleArn = x.executionRoleArn
            this.family = x.family
            this.ipcMode = x.ipcMode
            this.memory = x.memory
            this.pidMode = x.pidMode
            this.registeredAt = x.registeredAt
            this.registeredBy = x.registeredBy
            this.revision = x.revision
            this.status = x.status
            this.taskRoleArn = x.taskRoleArn
            this.volumes = x.volumes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition = DaemonTaskDefinition(this)

        // Returns this builder with no field altered, so a build after it sees the same values.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
