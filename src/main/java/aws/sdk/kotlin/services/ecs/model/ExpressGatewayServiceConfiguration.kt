/*
 * Holds a read-only snapshot of thirteen nullable settings, and the nested Builder is the only way
 * to build one. The companion's invoke and copy both run a caller's block on a Builder, then
 * build() passes that Builder to the private constructor, which reads each field once. toString,
 * hashCode and equals all walk the same thirteen fields in the same order. A field added to the
 * class must also be added to each of these, to the Builder's vars and to its copying constructor,
 * or copy and equality silently drop it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance comes from Builder.build(). Because values are
 * read from the Builder only here, later assignments to that Builder's vars do not reach an object
 * already built.
 */
public class ExpressGatewayServiceConfiguration private constructor(builder: Builder) {
    public val cpu: kotlin.String? = builder.cpu
    public val cpuArchitecture: aws.sdk.kotlin.services.ecs.model.ExpressCpuArchitecture? = builder.cpuArchitecture
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val healthCheckPath: kotlin.String? = builder.healthCheckPath
    /**
     * The Builder's list reference is stored as it is, so the instance and the Builder that made
     * it point at the same list object.
     */
    public val ingressPaths: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.IngressPathSummary>? = builder.ingressPaths
    public val memory: kotlin.String? = builder.memory
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration? = builder.networkConfiguration
    public val primaryContainer: aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer? = builder.primaryContainer
    public val scalingTarget: aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget? = builder.scalingTarget
    public val serviceRevisionArn: kotlin.String? = builder.serviceRevisionArn
    public val taskDefinitionArn: kotlin.String? = builder.taskDefinitionArn
    public val taskRoleArn: kotlin.String? = builder.taskRoleArn

    public companion object {
        /**
         * Lets callers write ExpressGatewayServiceConfiguration { cpu = "256" }. A fresh Builder
         * starts with every field null and the block sets some of them. build() never throws here
         * because no property is required.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints each field as name=value with commas between them and none after the last, and a null
     * field prints as null. An empty Builder gives
     * ExpressGatewayServiceConfiguration(cpu=null,cpuArchitecture=null,...,taskRoleArn=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ExpressGatewayServiceConfiguration(")
        append("cpu=$cpu,")
        append("cpuArchitecture=$cpuArchitecture,")
        append("createdAt=$createdAt,")
        append("executionRoleArn=$executionRoleArn,")
        append("healthCheckPath=$healthCheckPath,")
        append("ingressPaths=$ingressPaths,")
        append("memory=$memory,")
        append("networkConfiguration=$networkConfiguration,")
        append("primaryContainer=$primaryContainer,")
        append("scalingTarget=$scalingTarget,")
        append("serviceRevisionArn=$serviceRevisionArn,")
        append("taskDefinitionArn=$taskDefinitionArn,")
        append("taskRoleArn=$taskRoleArn")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + h, with h = 0 for a null
     * field, and Int overflow wraps. If only cpu is set, every later step adds 0, so the result is
     * cpu.hashCode() multiplied by 31 twelve times, with wraparound.
     */
    override fun hashCode(): kotlin.Int {
        var result = cpu?.hashCode() ?: 0
        result = 31 * result + (cpuArchitecture?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (healthCheckPath?.hashCode() ?: 0)
        result = 31 * result + (ingressPaths?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (primaryContainer?.hashCode() ?: 0)
        result = 31 * result + (scalingTarget?.hashCode() ?: 0)
        result = 31 * result + (serviceRevisionArn?.hashCode() ?: 0)
        result = 31 * result + (taskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Once the runtime classes are known to match, the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ExpressGatewayServiceConfiguration

        // The == operator is null-safe and calls each value's own equals, so lists and nested
        // models compare by content whenever their equals does.
        if (cpu != other.cpu) return false
        if (cpuArchitecture != other.cpuArchitecture) return false
        if (createdAt != other.createdAt) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (healthCheckPath != other.healthCheckPath) return false
        if (ingressPaths != other.ingressPaths) return false
        if (memory != other.memory) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (primaryContainer != other.primaryContainer) return false
        if (scalingTarget != other.scalingTarget) return false
        if (serviceRevisionArn != other.serviceRevisionArn) return false
        if (taskDefinitionArn != other.taskDefinitionArn) return false
        if (taskRoleArn != other.taskRoleArn) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, applies the block, and builds a new instance,
     * leaving the receiver unchanged. With the default empty block, the result equals this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cpu: kotlin.String? = null
        public var cpuArchitecture: aws.sdk.kotlin.services.ecs.model.ExpressCpuArchitecture? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var executionRoleArn: kotlin.String? = null
        public var healthCheckPath: kotlin.String? = null
        public var ingressPaths: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.IngressPathSummary>? = null
        public var memory: kotlin.String? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration? = null
        public var primaryContainer: aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer? = null
        public var scalingTarget: aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget? = null
        public var serviceRevisionArn: kotlin.String? = null
        public var taskDefinitionArn: kotlin.String? = null
        public var taskRoleArn: kotlin.String? = null

        // The constructor is internal but marked @PublishedApi so the public inline invoke and
        // copy can call it. An inline body is compiled into the caller, and it may only reference
        // public or published-internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration) : this() {
            this.cpu = x.cpu
            this.cpuArchitecture = x.cpuArchitecture
            this.createdAt = x.createdAt
            this.executionRoleArn = x.executionRoleArn
            this.healthCheckPath = x.healthCheckPath
            this.ingressPaths = x.ingressPaths
            this.memory = x.memory
            this.networkConfiguration = x.networkConfiguration
            this.primaryContainer = x.primaryContainer
            this.scalingTarget = x.scalingTarget
            this.serviceRevisionArn = x.serviceRevisionArn
            this.taskDefinitionArn = x.taskDefinitionArn
            this.taskRoleArn = x.taskRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration = ExpressGatewayServiceConfiguration(this)

        // No property is required, so there is nothing to default and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
