/*
 * Carries the inputs for creating an express gateway service as an immutable value of twelve
 * nullable properties read from a Builder. The companion invoke and copy are the public ways in;
 * each runs a DSL block on a Builder, and build then hands that Builder to the private
 * constructor. No property is validated or defaulted here.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read from the Builder once, during construction, so later changes to the
 * Builder do not affect a built request.
 */
public class CreateExpressGatewayServiceRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * cpu and memory are plain strings and compare as strings in equals, so values that differ
     * only in formatting are unequal.
     */
    public val cpu: kotlin.String? = builder.cpu
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val healthCheckPath: kotlin.String? = builder.healthCheckPath
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val memory: kotlin.String? = builder.memory
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration? = builder.networkConfiguration
    public val primaryContainer: aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer? = builder.primaryContainer
    public val scalingTarget: aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget? = builder.scalingTarget
    public val serviceName: kotlin.String? = builder.serviceName
    /**
     * The tags list reference is taken as is, so the request and the Builder point at the same
     * list.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskRoleArn: kotlin.String? = builder.taskRoleArn

    public companion object {
        /**
         * Builds from an all-null Builder, so a block that sets nothing yields a request whose
         * properties are all null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateExpressGatewayServiceRequest(")
        append("cluster=$cluster,")
        append("cpu=$cpu,")
        append("executionRoleArn=$executionRoleArn,")
        append("healthCheckPath=$healthCheckPath,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("memory=$memory,")
        append("networkConfiguration=$networkConfiguration,")
        append("primaryContainer=$primaryContainer,")
        append("scalingTarget=$scalingTarget,")
        append("serviceName=$serviceName,")
        append("tags=$tags,")
        append("taskRoleArn=$taskRoleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines twelve hashes with multiplier 31 in declaration order, null counting as 0; with
        // only taskRoleArn set to hash t the result is t, while with only cluster set to hash c it
        // is 31^11 * c wrapped to Int.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (healthCheckPath?.hashCode() ?: 0)
        result = 31 * result + (infrastructureRoleArn?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (primaryContainer?.hashCode() ?: 0)
        result = 31 * result + (scalingTarget?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Demands the same runtime class, then compares all twelve properties with ==, returning
        // false at the first mismatch.
        if (other == null || this::class != other::class) return false

        other as CreateExpressGatewayServiceRequest

        if (cluster != other.cluster) return false
        if (cpu != other.cpu) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (healthCheckPath != other.healthCheckPath) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (memory != other.memory) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (primaryContainer != other.primaryContainer) return false
        if (scalingTarget != other.scalingTarget) return false
        if (serviceName != other.serviceName) return false
        if (tags != other.tags) return false
        if (taskRoleArn != other.taskRoleArn) return false

        return true
    }

    /**
     * The Builder starts with this request's values, so the default empty block gives a new
     * request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest = Builder(this).apply(block).build()

    /**
     * Mutable holder for the twelve request properties, each starting as null until set by a block
     * or copied from an existing request.
     */
    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var cpu: kotlin.String? = null
        public var executionRoleArn: kotlin.String? = null
        public var healthCheckPath: kotlin.String? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var memory: kotlin.String? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration? = null
        public var primaryContainer: aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer? = null
        public var scalingTarget: aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget? = null
        public var serviceName: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskRoleArn: kotlin.String? = null

        // The internal constructors carry @PublishedApi because the public inline invoke and copy
        // are expanded at call sites outside this module and must reach them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest) : this() {
            this.cluster = x.cluster
            this.cpu = x.cpu
            this.executionRoleArn = x.executionRoleArn
            this.healthCheckPath = x.healthCheckPath
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.memory = x.memory
            this.networkConfiguration = x.networkConfiguration
            this.primaryContainer = x.primaryContainer
            this.scalingTarget = x.scalingTarget
            this.serviceName = x.serviceName
            this.tags = x.tags
            this.taskRoleArn = x.taskRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest = CreateExpressGatewayServiceRequest(this)

        // Leaves every property as is, since none has to be non-null before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
