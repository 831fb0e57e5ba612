/*
 * Holds one daemon deployment's details as an immutable value that is put together through a
 * mutable Builder. Values reach the class only by filling a Builder and calling build. The Builder
 * starts empty through the companion invoke, or pre-filled from an existing instance through copy.
 * build passes the builder to the private constructor, which reads each of the 18 properties once.
 * Nested values can be set directly, or through lambda functions that build them via the companion
 * references declared at the bottom. equals, hashCode and toString all cover the same 18
 * properties in the same order, so instances behave as value objects in sets and maps.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The deployment details for a daemon.
 */
public class DaemonDeployment private constructor(builder: Builder) {
    /**
     * The Amazon CloudWatch alarms associated with the daemon deployment.
     */
    public val alarms: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms? = builder.alarms

    /**
     * The circuit breaker details for the daemon deployment.
     */
    public val circuitBreaker: aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker? = builder.circuitBreaker

    /**
     * The Amazon Resource Name (ARN) of the daemon deployment.
     */
    public val daemonDeploymentArn: kotlin.String? = builder.daemonDeploymentArn

    /**
     * The Amazon Resource Name (ARN) of the daemon.
     */
    public val daemonRevisionArn: kotlin.String? = builder.daemonRevisionArn

    /**
     * The deployment parameters used for the daemon deployment.
     */
    public val deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration? = builder.deploymentConfiguration

    /**
     * The name of the daemon deployment.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The rollback options the daemon uses when a daemon deployment fails.
     */
    public val rollback: aws.sdk.kotlin.services.ecs.model.DaemonRollback? = builder.rollback

    /**
     * The current state of the daemon deployment.
     */
    public val status: DaemonDeploymentStatus? = builder.status

    /**
     * The per capacity providers taking part in the daemon deployment.
     */
    public val targetCapacityProviders: List<aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider>? = builder.targetCapacityProviders

    /**
     * The progress of the daemon deployment update of each instances.
     */
    public val updateProgress: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail? = builder.updateProgress

    /**
     * Like every property here, this is read once from the builder at construction and stays null
     * when the builder never set it, since build performs no checks.
     */
    public val clusterArn: kotlin.String? = builder.clusterArn

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt

    /**
     * Holds a list of the same detail type that updateProgress and targetDaemonRevision hold
     * singly. The list reference is taken from the builder as is, so this instance and that
     * builder share the same list.
     */
    public val sourceDaemonRevisions: List<aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail>? = builder.sourceDaemonRevisions

    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    public val statusReason: kotlin.String? = builder.statusReason

    public val stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.stoppedAt

    /**
     * Has the same type as updateProgress, but the two are independent fields, and setting one
     * never sets the other.
     */
    public val targetDaemonRevision: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail? = builder.targetDaemonRevision

    public companion object {
        /**
         * Lets callers write DaemonDeployment { name = "d1" }. A new Builder with every field null
         * has the block applied to it, then build creates the instance; any field the block skips
         * stays null.
         */
        @OptIn(ExperimentalStdlibApi::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonDeployment = Builder().apply(block).build()
    }

    /**
     * Renders every property as name=value, with null values shown as the text null and commas
     * between entries but none after the last, e.g.
     * DaemonDeployment(alarms=null,...,targetDaemonRevision=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DaemonDeployment(")
        append("alarms=$alarms,")
        append("circuitBreaker=$circuitBreaker,")
        append("daemonDeploymentArn=$daemonDeploymentArn,")
        append("daemonRevisionArn=$daemonRevisionArn,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("name=$name,")
        append("rollback=$rollback,")
        append("status=$status,")
        append("targetCapacityProviders=$targetCapacityProviders,")
        append("updateProgress=$updateProgress,")
        append("clusterArn=$clusterArn,")
        append("createdAt=$createdAt,")
        append("finishedAt=$finishedAt,")
        append("sourceDaemonRevisions=$sourceDaemonRevisions,")
        append("startedAt=$startedAt,")
        append("statusReason=$statusReason,")
        append("stoppedAt=$stoppedAt,")
        append("targetDaemonRevision=$targetDaemonRevision")
        append(")")
    }

    /**
     * Folds the 18 properties in declaration order, multiplying the running value by 31 before
     * adding each one and counting null as 0; Int arithmetic wraps on overflow without error.
     * Example: with only name set, hashing to h, the five null fields before it leave 0, and the
     * twelve fields after it multiply by 31 once each, giving h times 31 to the 12th power,
     * wrapped to 32 bits.
     */
    override fun hashCode(): kotlin.Int {
        var result = alarms?.hashCode() ?: 0
        result = 31 * result + (circuitBreaker?.hashCode() ?: 0)
        result = 31 * result + (daemonDeploymentArn?.hashCode() ?: 0)
        result = 31 * result + (daemonRevisionArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rollback?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetCapacityProviders?.hashCode() ?: 0)
        result = 31 * result + (updateProgress?.hashCode() ?: 0)
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (sourceDaemonRevisions?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        result = 31 * result + (targetDaemonRevision?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same 18 properties that hashCode uses, so equal instances always hash alike.
     * The first differing property returns false, and nested models and lists compare through
     * their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not merely a compatible type, before the cast
        // below runs.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail here, because the class check above has already passed.
        other as aws.sdk.kotlin.services.ecs.model.DaemonDeployment

        if (alarms != other.alarms) return false
        if (circuitBreaker != other.circuitBreaker) return false
        if (daemonDeploymentArn != other.daemonDeploymentArn) return false
        if (daemonRevisionArn != other.daemonRevisionArn) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (name != other.name) return false
        if (rollback != other.rollback) return false
        if (status != other.status) return false
        if (targetCapacityProviders != other.targetCapacityProviders) return false
        if (updateProgress != other.updateProgress) return false
        if (clusterArn != other.clusterArn) return false
        if (createdAt != other.createdAt) return false
        if (finishedAt != other.finishedAt) return false
        if (sourceDaemonRevisions != other.sourceDaemonRevisions) return false
        if (startedAt != other.startedAt) return false
        if (statusReason != other.statusReason) return false
        if (stoppedAt != other.stoppedAt) return false
        if (targetDaemonRevision != other.targetDaemonRevision) return false

        return true
    }

    /**
     * Starts a Builder pre-filled from this instance, applies the block and builds a new instance,
     * leaving this one unchanged. With the default empty block the result equals this instance.
     * Nested objects and lists are carried over by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonDeployment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon CloudWatch alarms associated with the daemon deployment.
         */
        public var alarms: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms? = null

        /**
         * The circuit breaker details for the daemon deployment.
         */
        public var circuitBreaker: aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker? = null

        /**
         * The Amazon Resource Name (ARN) of the daemon deployment.
         */
        public var daemonDeploymentArn: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the daemon.
         */
        public var daemonRevisionArn: kotlin.String? = null

        /**
         * The deployment parameters used for the daemon deployment.
         */
        public var deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration? = null

        /**
         * The name of the daemon deployment.
         */
        public var name: kotlin.String? = null

        /**
         * The rollback options the daemon uses when a daemon deployment fails.
         */
        public var rollback: aws.sdk.kotlin.services.ecs.model.DaemonRollback? = null

        /**
         * The current state of the daemon deployment.
         */
        public var status: DaemonDeploymentStatus? = null

        /**
         * The per capacity providers taking part in the daemon deployment.
         */
        public var targetCapacityProviders: List<aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider>? = null

        /**
         * The progress of the daemon deployment update of each instances.
         */
        public var updateProgress: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail? = null

        // Builder fields start null, and build accepts them unset. Reassigning a field after build
        // does not affect instances already built, since each instance read its values at
        // construction.
        public var clusterArn: kotlin.String? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var sourceDaemonRevisions: List<aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail>? = null

        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var statusReason: kotlin.String? = null

        public var stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var targetDaemonRevision: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail? = null

        // Used by the companion invoke; every field begins null.
        public constructor()

        // Marked as published so that the public inline copy function, whose body is inlined into
        // callers, may call this internal constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonDeployment) : this() {
            // Assigns the 18 properties one by one. A property added to the class must also be
            // added here, or copy would drop its value.
            this.alarms = x.alarms
            this.circuitBreaker = x.circuitBreaker
            this.daemonDeploymentArn = x.daemonDeploymentArn
            this.daemonRevisionArn = x.daemonRevisionArn
            this.deploymentConfiguration = x.deploymentConfiguration
            this.name = x.name
            this.rollback = x.rollback
            this.status = x.status
            this.targetCapacityProviders = x.targetCapacityProviders
            this.updateProgress = x.updateProgress
            this.clusterArn = x.clusterArn
            this.createdAt = x.createdAt
            this.finishedAt = x.finishedAt
            this.sourceDaemonRevisions = x.sourceDaemonRevisions
            this.startedAt = x.startedAt
            this.statusReason = x.statusReason
            this.stoppedAt = x.stoppedAt
            this.targetDaemonRevision = x.targetDaemonRevision
        }

        // Marked as published for the same inlining reason as the constructor above. The class
        // constructor is private, and this is where a builder reaches it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonDeployment = DaemonDeployment(this)

        /**
         * The Amazon CloudWatch alarms associated with the daemon deployment.
         */
        public fun alarms(block: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms.Builder.() -> kotlin.Unit) {
            // Builds a fresh alarms value from the block and replaces whatever was set before;
            // fields of an earlier alarms value are not merged in.
            this.alarms = awsSdkKotlinServicesEcsModelDaemonDeploymentAlarmsDslBuilderRef.invoke(block)
        }

        /**
         * The circuit breaker details for the daemon deployment.
         */
        public fun circuitBreaker(block: aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker.Builder.() -> kotlin.Unit) {
            // Replaces any earlier circuitBreaker with one built only from this block.
            this.circuitBreaker = awsSdkKotlinServicesEcsModelDaemonCircuitBreakerDslBuilderRef.invoke(block)
        }

        /**
         * The deployment parameters used for the daemon deployment.
         */
        public fun deploymentConfiguration(block: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier deploymentConfiguration with one built only from this block;
            // nothing from the old value is kept.
            this.deploymentConfiguration = awsSdkKotlinServicesEcsModelDaemonDeploymentConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The rollback options the daemon uses when a daemon deployment fails.
         */
        public fun rollback(block: aws.sdk.kotlin.services.ecs.model.DaemonRollback.Builder.() -> kotlin.Unit) {
            // Replaces any earlier rollback with one built only from this block.
            this.rollback = awsSdkKotlinServicesEcsModelDaemonRollbackDslBuilderRef.invoke(block)
        }

        /**
         * The progress of the daemon deployment update of each instances.
         */
        public fun updateProgress(block: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail.Builder.() -> kotlin.Unit) {
            // Sets only updateProgress; targetDaemonRevision and sourceDaemonRevisions, which
            // share this type, have no block setter and must be assigned directly.
            this.updateProgress = awsSdkKotlinServicesEcsModelDaemonDeploymentRevisionDetailDslBuilderRef.invoke(block)
        }

        // Returns this same builder with nothing altered.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.DaemonDeployment.Builder = apply { }
    }
}

/**
 * Holds the DaemonDeploymentAlarms companion so that alarms(block) can call its invoke; the four
 * values below do the same for the other nested builders.
 */
internal val awsSdkKotlinServicesEcsModelDaemonDeploymentAlarmsDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms.Companion = aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms

internal val awsSdkKotlinServicesEcsModelDaemonCircuitBreakerDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker.Companion = aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker

internal val awsSdkKotlinServicesEcsModelDaemonDeploymentConfigurationDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration.Companion = aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration

internal val awsSdkKotlinServicesEcsModelDaemonRollbackDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonRollback.Companion = aws.sdk.kotlin.services.ecs.model.DaemonRollback

/**
 * Used by updateProgress(block) to build a DaemonDeploymentRevisionDetail through that type's
 * companion invoke.
 */
internal val awsSdkKotlinServicesEcsModelDaemonDeploymentRevisionDetailDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail.Companion = aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail
