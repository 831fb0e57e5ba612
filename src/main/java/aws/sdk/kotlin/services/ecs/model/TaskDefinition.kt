/*
 * Represents a full task definition, covering container definitions, resource sizes, modes, roles,
 * constraints, volumes and registration metadata, as a read-only object with twenty-five nullable
 * properties. As in the other models, it is created only by running a lambda on the nested Builder
 * through the companion invoke or copy, after which build passes the builder to the private
 * constructor and each property reads its value once. toString, hashCode and equals visit all
 * twenty-five fields in declaration order, so adding a field means updating the builder, its
 * copying constructor and all three methods together.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskDefinition private constructor(builder: Builder) {
    /**
     * compatibilities and requiresCompatibilities share the element type Compatibility but are
     * separate lists, compared and hashed independently of each other.
     */
    public val compatibilities: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Compatibility>? = builder.compatibilities
    public val containerDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerDefinition>? = builder.containerDefinitions
    /**
     * cpu and memory are strings, not numbers, so equality is textual: two values naming the same
     * amount but written differently are unequal.
     */
    public val cpu: kotlin.String? = builder.cpu
    /**
     * The timestamps use the runtime Instant type and take part in equals and hashCode like any
     * other field, so definitions differing only in a timestamp are unequal.
     */
    public val deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.deleteRequestedAt
    public val deregisteredAt: aws.smithy.kotlin.runtime.time.Instant? = builder.deregisteredAt
    /**
     * As a nullable Boolean, this has three states, and null stays distinct from false in equals.
     */
    public val enableFaultInjection: kotlin.Boolean? = builder.enableFaultInjection
    public val ephemeralStorage: aws.sdk.kotlin.services.ecs.model.EphemeralStorage? = builder.ephemeralStorage
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val family: kotlin.String? = builder.family
    /**
     * ipcMode, networkMode and pidMode are model types whose own equals and hashCode decide how
     * they compare here.
     */
    public val ipcMode: aws.sdk.kotlin.services.ecs.model.IpcMode? = builder.ipcMode
    public val memory: kotlin.String? = builder.memory
    public val networkMode: aws.sdk.kotlin.services.ecs.model.NetworkMode? = builder.networkMode
    public val pidMode: aws.sdk.kotlin.services.ecs.model.PidMode? = builder.pidMode
    public val placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint>? = builder.placementConstraints
    public val proxyConfiguration: aws.sdk.kotlin.services.ecs.model.ProxyConfiguration? = builder.proxyConfiguration
    public val registeredAt: aws.smithy.kotlin.runtime.time.Instant? = builder.registeredAt
    public val registeredBy: kotlin.String? = builder.registeredBy
    public val requiresAttributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.requiresAttributes
    public val requiresCompatibilities: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Compatibility>? = builder.requiresCompatibilities
    /**
     * revision is a nullable Int; null and 0 both add 0 to the hash but remain unequal under
     * equals.
     */
    public val revision: kotlin.Int? = builder.revision
    public val runtimePlatform: aws.sdk.kotlin.services.ecs.model.RuntimePlatform? = builder.runtimePlatform
    public val status: aws.sdk.kotlin.services.ecs.model.TaskDefinitionStatus? = builder.status
    public val taskDefinitionArn: kotlin.String? = builder.taskDefinitionArn
    public val taskRoleArn: kotlin.String? = builder.taskRoleArn
    public val volumes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Volume>? = builder.volumes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskDefinition = Builder().apply(block).build()
    }

    /**
     * Renders all twenty-five fields; nested lists and objects print through their own toString,
     * so the text can grow long when there are many container definitions or volumes.
     */
    override fun toString(): kotlin.String = buildString {
        append("TaskDefinition(")
        append("compatibilities=$compatibilities,")
        append("containerDefinitions=$containerDefinitions,")
        append("cpu=$cpu,")
        append("deleteRequestedAt=$deleteRequestedAt,")
        append("deregisteredAt=$deregisteredAt,")
        append("enableFaultInjection=$enableFaultInjection,")
        append("ephemeralStorage=$ephemeralStorage,")
        append("executionRoleArn=$executionRoleArn,")
        append("family=$family,")
        append("ipcMode=$ipcMode,")
        append("memory=$memory,")
        append("networkMode=$networkMode,")
        append("pidMode=$pidMode,")
        append("placementConstraints=$placementConstraints,")
        append("proxyConfiguration=$proxyConfiguration,")
        append("registeredAt=$registeredAt,")
        append("registeredBy=$registeredBy,")
        append("requiresAttributes=$requiresAttributes,")
        append("requiresCompatibilities=$requiresCompatibilities,")
        append("revision=$revision,")
        append("runtimePlatform=$runtimePlatform,")
        append("status=$status,")
        append("taskDefinitionArn=$taskDefinitionArn,")
        append("taskRoleArn=$taskRoleArn,")
        append("volumes=$volumes")
        append(")")
    }

    /**
     * Folds twenty-five fields with multiplier 31 and null as 0; Int arithmetic wraps on overflow
     * without error, so the result may be negative. Example with only volumes set to an empty
     * list: every earlier step stays 0 and the last gives 31*0+1 = 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = compatibilities?.hashCode() ?: 0
        result = 31 * result + (containerDefinitions?.hashCode() ?: 0)
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (deleteRequestedAt?.hashCode() ?: 0)
        result = 31 * result + (deregisteredAt?.hashCode() ?: 0)
        result = 31 * result + (enableFaultInjection?.hashCode() ?: 0)
        result = 31 * result + (ephemeralStorage?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (ipcMode?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (networkMode?.hashCode() ?: 0)
        result = 31 * result + (pidMode?.hashCode() ?: 0)
        result = 31 * result + (placementConstraints?.hashCode() ?: 0)
        result = 31 * result + (proxyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (registeredAt?.hashCode() ?: 0)
        result = 31 * result + (registeredBy?.hashCode() ?: 0)
        result = 31 * result + (requiresAttributes?.hashCode() ?: 0)
        result = 31 * result + (requiresCompatibilities?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        result = 31 * result + (runtimePlatform?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        result = 31 * result + (volumes?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field, in the same order as hashCode; list fields
     * compare element by element, so reordering containerDefinitions or volumes makes two
     * definitions unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskDefinition

        if (compatibilities != other.compatibilities) return false
        if (containerDefinitions != other.containerDefinitions) return false
        if (cpu != other.cpu) return false
        if (deleteRequestedAt != other.deleteRequestedAt) return false
        if (deregisteredAt != other.deregisteredAt) return false
        if (enableFaultInjection != other.enableFaultInjection) return false
        if (ephemeralStorage != other.ephemeralStorage) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (family != other.family) return false
        if (ipcMode != other.ipcMode) return false
        if (memory != other.memory) return false
        if (networkMode != other.networkMode) return false
        if (pidMode != other.pidMode) return false
        if (placementConstraints != other.placementConstraints) return false
        if (proxyConfiguration != other.proxyConfiguration) return false
        if (registeredAt != other.registeredAt) return false
        if (registeredBy != other.registeredBy) return false
        if (requiresAttributes != other.requiresAttributes) return false
        if (requiresCompatibilities != other.requiresCompatibilities) return false
        if (revision != other.revision) return false
        if (runtimePlatform != other.runtimePlatform) return false
        if (status != other.status) return false
        if (taskDefinitionArn != other.taskDefinitionArn) return false
        if (taskRoleArn != other.taskRoleArn) return false
        if (volumes != other.volumes) return false

        return true
    }

    /**
     * Starts from a builder filled with all twenty-five fields, so a block that sets one property
     * changes only that one and shares every list and nested object with the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder property starts null, so any field the block leaves unset is null in the
        // built definition.
        public var compatibilities: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Compatibility>? = null
        public var containerDefinitions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerDefinition>? = null
        public var cpu: kotlin.String? = null
        public var deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var deregisteredAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var enableFaultInjection: kotlin.Boolean? = null
        public var ephemeralStorage: aws.sdk.kotlin.services.ecs.model.EphemeralStorage? = null
        public var executionRoleArn: kotlin.String? = null
        public var family: kotlin.String? = null
        public var ipcMode: aws.sdk.kotlin.services.ecs.model.IpcMode? = null
        public var memory: kotlin.String? = null
        public var networkMode: aws.sdk.kotlin.services.ecs.model.NetworkMode? = null
        public var pidMode: aws.sdk.kotlin.services.ecs.model.PidMode? = null
        public var placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint>? = null
        public var proxyConfiguration: aws.sdk.kotlin.services.ecs.model.ProxyConfiguration? = null
        public var registeredAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registeredBy: kotlin.String? = null
        public var requiresAttributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null
        public var requiresCompatibilities: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Compatibility>? = null
        public var revision: kotlin.Int? = null
        public var runtimePlatform: aws.sdk.kotlin.services.ecs.model.RuntimePlatform? = null
        public var status: aws.sdk.kotlin.services.ecs.model.TaskDefinitionStatus? = null
        public var taskDefinitionArn: kotlin.String? = null
        public var taskRoleArn: kotlin.String? = null
        public var volumes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Volume>? = null

        @PublishedApi
        internal constructor()

        // Assigns each field by reference in declaration order; a line missing here would make
        // copy reset that field to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskDefinition) : this() {
            this.compatibilities = x.compatibilities
            this.containerDefinitions = x.containerDefinitions
            this.cpu = x.cpu
            this.deleteRequestedAt = x.deleteRequestedAt
            this.deregisteredAt = x.deregisteredAt
            this.enableFaultInjection = x.enableFaultInjection
            this.ephemeralStorage = x.ephemeralStorage
            this.executionRoleArn = x.executionRoleArn
            this.family = x.family
            this.ipcMode = x.ipcMode
            this.memory = x.memory
            this.networkMode = x.networkMode
            this.pidMode = x.pidMode
            this.placementConstraints = x.placementConstraints
            this.proxyConfiguration = x.proxyConfiguration
            this.registeredAt = x.registeredAt
            this.registeredBy = x.registeredBy
            this.requiresAttributes = x.requiresAttributes
            this.requiresCompatibilities = x.requiresCompatibilities
            this.revision = x.revision
            this.runtimePlatform = x.runtimePlatform
            this.status = x.status
            this.taskDefinitionArn = x.taskDefinitionArn
            this.taskRoleArn = x.taskRoleArn
            this.volumes = x.volumes
        }

        // Reads the builder's values at this moment, so later reassignments on the builder do not
        // alter the built definition, though lists passed in remain shared.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskDefinition = TaskDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
