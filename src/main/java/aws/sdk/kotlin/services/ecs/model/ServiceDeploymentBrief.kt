package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The short summary details of an Amazon ECS service deployment.
 */
public class ServiceDeploymentBrief private constructor(builder: Builder) {
    /**
     * The ARN of the cluster that hosts the service.
     */
    public val clusterArn: kotlin.String? = builder.clusterArn
    /**
     * The time that the service deployment was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The time that the service deployment completed.
     */
    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt
    /**
     * The ARN of the service.
     */
    public val serviceArn: kotlin.String? = builder.serviceArn
    /**
     * The ARN of the service deployment.
     */
    public val serviceDeploymentArn: kotlin.String? = builder.serviceDeploymentArn
    /**
     * The time that the service deployment started.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt
    /**
     * The state of the service deployment.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentStatus? = builder.status
    /**
     * The reason for the service deployment state.
     */
    public val statusReason: kotlin.String? = builder.statusReason
    /**
     * The ARN of the target service revision for the service deployment.
     */
    public val targetServiceRevisionArn: kotlin.String? = builder.targetServiceRevisionArn

    /**
     * An empty block gives every field null, and nothing is required.
     */
    public companion object {
        /**
         * Builds a new [ServiceDeploymentBrief] instance by applying [block] to a new [ServiceDeploymentBrief.Builder] instance.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief = aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief.Builder().apply(block).build()
    }

    /**
     * Prints all nine fields in declaration order, with nulls shown as null and no comma after the
     * last field.
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceDeploymentBrief(")
        append("clusterArn=$clusterArn,")
        append("createdAt=$createdAt,")
        append("finishedAt=$finishedAt,")
        append("serviceArn=$serviceArn,")
        append("serviceDeploymentArn=$serviceDeploymentArn,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("targetServiceRevisionArn=$targetServiceRevisionArn")
        append(")")
    }

    /**
     * Folds all nine fields in declaration order as result = 31 * result + field hash, with null
     * counting 0. All fields null gives 0. With only targetServiceRevisionArn set, the result is
     * its own hash. With only clusterArn set, its hash is multiplied by 31 to the eighth power,
     * and Int overflow wraps around.
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceDeploymentArn?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (targetServiceRevisionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, which keeps equality symmetric. After that, each of the
        // nine fields must match, and a null matches only a null.
        if (other == null || this::class != other::class) return false

        other as ServiceDeploymentBrief

        if (clusterArn != other.clusterArn) return false
        if (createdAt != other.createdAt) return false
        if (finishedAt != other.finishedAt) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceDeploymentArn != other.serviceDeploymentArn) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (targetServiceRevisionArn != other.targetServiceRevisionArn) return false

        return true
    }

    /**
     * Copies this [ServiceDeploymentBrief] instance and allows to override properties selectively by applying [block] to a new [ServiceDeploymentBrief.Builder] instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the cluster that hosts the service.
         */
        public var clusterArn: kotlin.String? = null
        /**
         * The time that the service deployment was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The time that the service deployment completed.
         */
        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ARN of the service.
         */
        public var serviceArn: kotlin.String? = null
        /**
         * The ARN of the service deployment.
         */
        public var serviceDeploymentArn: kotlin.String? = null
        /**
         * The time that the service deployment started.
         */
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The state of the service deployment.
         */
        public var status: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentStatus? = null
        /**
         * The reason for the service deployment state.
         */
        public var statusReason: kotlin.String? = null
        /**
         * The ARN of the target service revision for the service deployment.
         */
        public var targetServiceRevisionArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // This is @PublishedApi because the public inline copy calls it. Each field is assigned by
        // reference, so copy changes only what its block reassigns.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief) : this() {
            this.clusterArn = x.clusterArn
            this.createdAt = x.createdAt
            this.finishedAt = x.finishedAt
            this.serviceArn = x.serviceArn
            this.serviceDeploymentArn = x.serviceDeploymentArn
            this.startedAt = x.startedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.targetServiceRevisionArn = x.targetServiceRevisionArn
        }

        // The instance reads each builder field once into a val, so changing the builder after
        // build does not alter instances already built.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief = aws.sdk.kotlin.services.ecs.model.ServiceDeploymentBrief(this)

        // Returns this builder unchanged. No field gets a default or a check.
        internal fun correctErrors(): Builder = apply {  }
    }

}
