/*
 * Describes one container as an immutable snapshot of 18 optional fields, ranging from its ARN and
 * image to its exit code and network bindings. Instances are made only through the nested Builder.
 * The invoke operator runs a block on a new Builder, and copy runs one on a Builder preloaded from
 * an existing instance. Both end in build, which passes the Builder to the private constructor,
 * where each val reads its builder field once. equals, hashCode and toString each visit all 18
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each field is a val fixed at construction, so a built Container cannot be reassigned; changing a
 * field means calling copy and getting a new instance.
 */
public class Container private constructor(builder: Builder) {
    public val containerArn: kotlin.String? = builder.containerArn
    public val cpu: kotlin.String? = builder.cpu
    /**
     * Nullable, so an unset exit code stays null rather than becoming 0, and an exit code of 0
     * compares unequal to an absent one.
     */
    public val exitCode: kotlin.Int? = builder.exitCode
    /**
     * The list is stored by reference from the builder, so if a MutableList was assigned there and
     * later changed, this field shows the change.
     */
    public val gpuIds: kotlin.collections.List<kotlin.String>? = builder.gpuIds
    public val healthStatus: aws.sdk.kotlin.services.ecs.model.HealthStatus? = builder.healthStatus
    public val image: kotlin.String? = builder.image
    public val imageDigest: kotlin.String? = builder.imageDigest
    public val lastStatus: kotlin.String? = builder.lastStatus
    public val managedAgents: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedAgent>? = builder.managedAgents
    public val memory: kotlin.String? = builder.memory
    public val memoryReservation: kotlin.String? = builder.memoryReservation
    public val name: kotlin.String? = builder.name
    public val networkBindings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkBinding>? = builder.networkBindings
    public val networkInterfaces: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkInterface>? = builder.networkInterfaces
    public val neuronDeviceIds: kotlin.collections.List<kotlin.String>? = builder.neuronDeviceIds
    public val reason: kotlin.String? = builder.reason
    public val runtimeId: kotlin.String? = builder.runtimeId
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Container = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so a field holding the string "null" looks the same as
     * an unset one.
     */
    override fun toString(): kotlin.String = buildString {
        append("Container(")
        append("containerArn=$containerArn,")
        append("cpu=$cpu,")
        append("exitCode=$exitCode,")
        append("gpuIds=$gpuIds,")
        append("healthStatus=$healthStatus,")
        append("image=$image,")
        append("imageDigest=$imageDigest,")
        append("lastStatus=$lastStatus,")
        append("managedAgents=$managedAgents,")
        append("memory=$memory,")
        append("memoryReservation=$memoryReservation,")
        append("name=$name,")
        append("networkBindings=$networkBindings,")
        append("networkInterfaces=$networkInterfaces,")
        append("neuronDeviceIds=$neuronDeviceIds,")
        append("reason=$reason,")
        append("runtimeId=$runtimeId,")
        append("taskArn=$taskArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. With only taskArn = "a" set, every earlier term is 0 and the result is
        // 97. Int arithmetic wraps silently on overflow.
        var result = containerArn?.hashCode() ?: 0
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (exitCode?.hashCode() ?: 0)
        result = 31 * result + (gpuIds?.hashCode() ?: 0)
        result = 31 * result + (healthStatus?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imageDigest?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (managedAgents?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (memoryReservation?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkBindings?.hashCode() ?: 0)
        result = 31 * result + (networkInterfaces?.hashCode() ?: 0)
        result = 31 * result + (neuronDeviceIds?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (runtimeId?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The null check runs first, so other::class is never read from null; once the classes
        // match, the cast on the next line cannot fail.
        if (other == null || this::class != other::class) return false

        other as Container

        // Fields are compared with ==, so list fields match only with the same elements in the
        // same order, and the first difference returns false at once.
        if (containerArn != other.containerArn) return false
        if (cpu != other.cpu) return false
        if (exitCode != other.exitCode) return false
        if (gpuIds != other.gpuIds) return false
        if (healthStatus != other.healthStatus) return false
        if (image != other.image) return false
        if (imageDigest != other.imageDigest) return false
        if (lastStatus != other.lastStatus) return false
        if (managedAgents != other.managedAgents) return false
        if (memory != other.memory) return false
        if (memoryReservation != other.memoryReservation) return false
        if (name != other.name) return false
        if (networkBindings != other.networkBindings) return false
        if (networkInterfaces != other.networkInterfaces) return false
        if (neuronDeviceIds != other.neuronDeviceIds) return false
        if (reason != other.reason) return false
        if (runtimeId != other.runtimeId) return false
        if (taskArn != other.taskArn) return false

        return true
    }

    /**
     * Leaves this instance unchanged: Builder(this) takes every field, the block overrides some,
     * and build makes a new Container. With the default empty block, the result equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Container = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, so a Container built with an empty block has all 18
        // fields null.
        public var containerArn: kotlin.String? = null
        public var cpu: kotlin.String? = null
        public var exitCode: kotlin.Int? = null
        public var gpuIds: kotlin.collections.List<kotlin.String>? = null
        public var healthStatus: aws.sdk.kotlin.services.ecs.model.HealthStatus? = null
        public var image: kotlin.String? = null
        public var imageDigest: kotlin.String? = null
        public var lastStatus: kotlin.String? = null
        public var managedAgents: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedAgent>? = null
        public var memory: kotlin.String? = null
        public var memoryReservation: kotlin.String? = null
        public var name: kotlin.String? = null
        public var networkBindings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkBinding>? = null
        public var networkInterfaces: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkInterface>? = null
        public var neuronDeviceIds: kotlin.collections.List<kotlin.String>? = null
        public var reason: kotlin.String? = null
        public var runtimeId: kotlin.String? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copy constructor behind copy; it assigns all 18 fields, so any field added to the class
        // must also be assigned here, or copy would reset it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Container) : this() {
            this.containerArn = x.containerArn
            this.cpu = x.cpu
            this.exitCode = x.exitCode
            this.gpuIds = x.gpuIds
            this.healthStatus = x.healthStatus
            this.image = x.image
            this.imageDigest = x.imageDigest
            this.lastStatus = x.lastStatus
            this.managedAgents = x.managedAgents
            this.memory = x.memory
            this.memoryReservation = x.memoryReservation
            this.name = x.name
            this.networkBindings = x.networkBindings
            this.networkInterfaces = x.networkInterfaces
            this.neuronDeviceIds = x.neuronDeviceIds
            this.reason = x.reason
            this.runtimeId = x.runtimeId
            this.taskArn = x.taskArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Container = Container(this)

        // Returns the same builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
