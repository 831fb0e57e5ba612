package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an Amazon ECS service deployment. This is used only when a service uses the ECS deployment controller
 * type.
 */
public class ServiceDeployment private constructor(builder: Builder) {
    /**
     * Information about the CloudWatch alarms.
     */
    public val alarms: ServiceDeploymentAlarms? = builder.alarms

    /**
     * The ARN of the cluster that hosts the service.
     */
    public val clusterArn: String? = builder.clusterArn

    /**
     * The time the service deployment was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The circuit breaker configuration determines whether a service deployment will fail if the service can't reach a
     * steady state. If it is turned on, a service deployment will transition to a failed state and stop launching new
     * tasks. You can also configure Amazon ECS to roll back your service to the last completed deployment after a
     * failure. For more information, see [Rolling update](https://docs.aws.amazon.com/AmazonECS/latest/developerguide/deployment-type-ecs.html) in the _Amazon Elastic Container Service
     * Developer Guide_.
     */
    public val deploymentCircuitBreaker: ServiceDeploymentCircuitBreaker? = builder.deploymentCircuitBreaker

    /**
     * Optional deployment parameters that control how many tasks run during a deployment and the ordering of stopping and
     * starting tasks.
     */
    public val deploymentConfiguration: DeploymentConfiguration? = builder.deploymentConfiguration

    /**
     * The time the service deployment finished.
     */
    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt

    /**
     * The task set lifecycle hooks for the service deployment.
     */
    public val lifecycleHookDetails: List<DeploymentLifecycleHookDetail>? = builder.lifecycleHookDetails

    /**
     * The current lifecycle stage of your service deployment. It can be one of the following:
     *
     * - Your service deployment is starting load balancer target group registration or deregistration, or skipping this
     * stage if not applicable.
     *
     * - Your service deployment is checking the service revision that is moving into the service in response to the target
     * group registrations.
     *
     * - Your service deployment is taking production traffic through the newly registered target groups and allowing the
     * target groups to drain existing traffic.
     *
     * - Your service deployment is validating its service revision that has completed production traffic shifting.
     */
    public val lifecycleStage: ServiceDeploymentLifecycleStage? = builder.lifecycleStage

    /**
     * Information about the rollback.
     */
    public val rollback: Rollback? = builder.rollback

    /**
     * The ARN of the service this deployment belongs to.
     */
    public val serviceArn: String? = builder.serviceArn

    /**
     * The ARN of the service deployment.
     */
    public val serviceDeploymentArn: String? = builder.serviceDeploymentArn

    /**
     * Information about the previous service revisions that this deployment may roll back to.
     */
    public val sourceServiceRevisions: List<ServiceRevisionSummary>? = builder.sourceServiceRevisions

    /**
     * The time the service deployment started.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    /**
     * The current status of the service deployment. Each service deployment must have one of the following statuses:
     *
     * - `SUCCESSFUL`
     *
     * - `STOPPED`
     *
     * - `FAILED`
     *
     * - `PENDING`
     *
     * - `IN_PROGRESS`
     *
     * - `ROLLBACK_REQUESTED`
     *
     * - `ROLLBACK_IN_PROGRESS`
     *
     * - `ROLLBACK_SUCCESSFUL`
     *
     * - `ROLLBACK_FAILED`
     */
    public val status: ServiceDeploymentStatus? = builder.status

    /**
     * A description of the current status of the deployment.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The time the service deployment stopped.
     */
    public val stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.stoppedAt

    /**
     * Information about the service revision that is being deployed.
     */
    public val targetServiceRevision: ServiceRevisionSummary? = builder.targetServiceRevision

    /**
     * The time the service deployment was updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write ServiceDeployment { ... }. Properties the block leaves unset stay
         * null, because build() applies no defaults.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceDeployment = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with no masking, so the ARNs and statusReason
     * appear in full in logs. Unset fields print as "null", and only the last field has no
     * trailing comma.
     */
    override fun toString(): String = buildString {
        append("ServiceDeployment(")
        append("alarms=$alarms,")
        append("clusterArn=$clusterArn,")
        append("createdAt=$createdAt,")
        append("deploymentCircuitBreaker=$deploymentCircuitBreaker,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("finishedAt=$finishedAt,")
        append("lifecycleHookDetails=$lifecycleHookDetails,")
        append("lifecycleStage=$lifecycleStage,")
        append("rollback=$rollback,")
        append("serviceArn=$serviceArn,")
        append("serviceDeploymentArn=$serviceDeploymentArn,")
        append("sourceServiceRevisions=$sourceServiceRevisions,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("stoppedAt=$stoppedAt,")
        append("targetServiceRevision=$targetServiceRevision,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Must cover exactly the fields compared in equals, or equal objects could hash differently.
     * Each null counts as 0, and each step multiplies by 31 with Int overflow wrapping. If only
     * clusterArn is set, with hash h, the result is h * 31^16 (wrapped), because sixteen more
     * fields follow it.
     */
    override fun hashCode(): Int {
        var result = alarms?.hashCode() ?: 0
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deploymentCircuitBreaker?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (lifecycleHookDetails?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStage?.hashCode() ?: 0)
        result = 31 * result + (rollback?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceDeploymentArn?.hashCode() ?: 0)
        result = 31 * result + (sourceServiceRevisions?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        result = 31 * result + (targetServiceRevision?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property, including the timestamps and statusReason. Two snapshots of the
     * same deployment taken at different times are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact runtime class rather than using `is`, so equality stays symmetric. A
        // null or foreign object returns false here, before any field is read.
        if (other == null || this::class != other::class) return false

        // Safe to cast only because the class check above has already rejected every other type.
        other as ServiceDeployment

        if (alarms != other.alarms) return false
        if (clusterArn != other.clusterArn) return false
        if (createdAt != other.createdAt) return false
        if (deploymentCircuitBreaker != other.deploymentCircuitBreaker) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (finishedAt != other.finishedAt) return false
        if (lifecycleHookDetails != other.lifecycleHookDetails) return false
        if (lifecycleStage != other.lifecycleStage) return false
        if (rollback != other.rollback) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceDeploymentArn != other.serviceDeploymentArn) return false
        if (sourceServiceRevisions != other.sourceServiceRevisions) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (stoppedAt != other.stoppedAt) return false
        if (targetServiceRevision != other.targetServiceRevision) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from this instance's values, and block overrides only what it sets. A call with no
     * block gives an equal but separate object. The builder takes the same list and nested object
     * references, so the copy and the source share them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceDeployment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the CloudWatch alarms.
         */
        public var alarms: ServiceDeploymentAlarms? = null

        /**
         * The ARN of the cluster that hosts the service.
         */
        public var clusterArn: kotlin.String? = null

        /**
         * The time the service deployment was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The circuit breaker configuration determines whether a service deployment will fail if the service can't reach a
         * steady state. If it is turned on, a service deployment will transition to a failed state and stop launching new
         * tasks. You can also configure Amazon ECS to roll back your service to the last completed deployment after a
         * failure. For more information, see [Rolling update](https://docs.aws.amazon.com/AmazonECS/latest/developerguide/deployment-type-ecs.html) in the _Amazon Elastic Container Service
         * Developer Guide_.
         */
        public var deploymentCircuitBreaker: ServiceDeploymentCircuitBreaker? = null

        /**
         * Optional deployment parameters that control how many tasks run during a deployment and the ordering of stopping and
         * starting tasks.
         */
        public var deploymentConfiguration: DeploymentConfiguration? = null

        /**
         * The time the service deployment finished.
         */
        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The task set lifecycle hooks for the service deployment.
         */
        public var lifecycleHookDetails: List<DeploymentLifecycleHookDetail>? = null

        /**
         * The current lifecycle stage of your service deployment. It can be one of the following:
         *
         * - Your service deployment is starting load balancer target group registration or deregistration, or skipping this
         * stage if not applicable.
         *
         * - Your service deployment is checking the service revision that is moving into the service in response to the target
         * group registrations.
         *
         * - Your service deployment is taking production traffic through the newly registered target groups and allowing the
         * target groups to drain existing traffic.
         *
         * - Your service deployment is validating its service revision that has completed production traffic shifting.
         */
        public var lifecycleStage: ServiceDeploymentLifecycleStage? = null

        /**
         * Information about the rollback.
         */
        public var rollback: Rollback? = null

        /**
         * The ARN of the service this deployment belongs to.
         */
        public var serviceArn: kotlin.String? = null

        /**
         * The ARN of the service deployment.
         */
        public var serviceDeploymentArn: kotlin.String? = null

        /**
         * Information about the previous service revisions that this deployment may roll back to.
         */
        public var sourceServiceRevisions: List<ServiceRevisionSummary>? = null

        /**
         * The time the service deployment started.
         */
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The current status of the service deployment. Each service deployment must have one of the following statuses:
         *
         * - `SUCCESSFUL`
         *
         * - `STOPPED`
         *
         * - `FAILED`
         *
         * - `PENDING`
         *
         * - `IN_PROGRESS`
         *
         * - `ROLLBACK_REQUESTED`
         *
         * - `ROLLBACK_IN_PROGRESS`
         *
         * - `ROLLBACK_SUCCESSFUL`
         *
         * - `ROLLBACK_FAILED`
         */
        public var status: ServiceDeploymentStatus? = null

        /**
         * A description of the current status of the deployment.
         */
        public var statusReason: kotlin.String? = null

        /**
         * The time the service deployment stopped.
         */
        public var stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Information about the service revision that is being deployed.
         */
        public var targetServiceRevision: ServiceRevisionSummary? = null

        /**
         * The time the service deployment was updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // Internal, yet published, because the public inline copy() and the public companion
        // invoke() expand at call sites outside this module. Without @PublishedApi they could not
        // reach this constructor.
        @PublishedApi
        internal constructor()

        // The copy constructor that copy() relies on. Each field is assigned as is, with no
        // defaulting or validation, so a null in x stays null. Any new property must be added here
        // too, or copy() will silently drop it.
        @PublishedApi
        internal constructor(x: ServiceDeployment) : this() {
            this.alarms = x.alarms
            this.clusterArn = x.clusterArn
            this.createdAt = x.createdAt
            this.deploymentCircuitBreaker = x.deploymentCircuitBreaker
            this.deploymentConfiguration = x.deploymentConfiguration
            this.finishedAt = x.finishedAt
            this.lifecycleHookDetails = x.lifecycleHookDetails
            this.lifecycleStage = x.lifecycleStage
            this.rollback = x.rollback
            this.serviceArn = x.serviceArn
            this.serviceDeploymentArn = x.serviceDeploymentArn
            this.sourceServiceRevisions = x.sourceServiceRevisions
            this.startedAt = x.startedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.stoppedAt = x.stoppedAt
            this.targetServiceRevision = x.targetServiceRevision
            this.updatedAt = x.updatedAt
        }

        // Does no checking: every property is nullable, so a builder with nothing set still builds
        // an object with all fields null.
        @PublishedApi
        internal fun build(): ServiceDeployment = ServiceDeployment(this)

        /**
         * Information about the CloudWatch alarms.
         */
        public fun alarms(block: ServiceDeploymentAlarms.Builder.() -> kotlin.Unit) {
            // Replaces any earlier alarms value with one built only from block. The block cannot
            // see or edit the current value, so nested settings are not merged.
            this.alarms = ServiceDeploymentAlarms.invoke(block)
        }

        /**
         * The circuit breaker configuration determines whether a service deployment will fail if the service can't reach a
         * steady state. If it is turned on, a service deployment will transition to a failed state and stop launching new
         * tasks. You can also configure Amazon ECS to roll back your service to the last completed deployment after a
         * failure. For more information, see [Rolling update](https://docs.aws.amazon.com/AmazonECS/latest/developerguide/deployment-type-ecs.html) in the _Amazon Elastic Container Service
         * Developer Guide_.
         */
        public fun deploymentCircuitBreaker(block: ServiceDeploymentCircuitBreaker.Builder.() -> kotlin.Unit) {
            // As with alarms, this overwrites deploymentCircuitBreaker completely rather than
            // adjusting the existing value.
            this.deploymentCircuitBreaker = ServiceDeploymentCircuitBreaker.invoke(block)
        }

        /**
         * Optional deployment parameters that control how many tasks run during a deployment and the ordering of stopping and
         * starting tasks.
         */
        public fun deploymentConfiguration(block: DeploymentConfiguration.Builder.() -> kotlin.Unit) {
            // Overwrites deploymentConfiguration with a value built solely from block. Any earlier
            // settings are discarded, not merged.
            this.deploymentConfiguration = DeploymentConfiguration.invoke(block)
        }

        /**
         * Information about the rollback.
         */
        public fun rollback(block: Rollback.Builder.() -> kotlin.Unit) {
            // Overwrites rollback with a new value built from block alone.
            this.rollback = Rollback.invoke(block)
        }

        /**
         * Information about the service revision that is being deployed.
         */
        public fun targetServiceRevision(block: ServiceRevisionSummary.Builder.() -> kotlin.Unit) {
            // Overwrites targetServiceRevision with a new value. sourceServiceRevisions, a list,
            // has no such helper and must be assigned directly.
            this.targetServiceRevision = ServiceRevisionSummary.invoke(block)
        }

        // Every property is optional and defaults to null, so there is no required field to fill
        // in. The builder is returned unchanged, and callers may chain build() on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
