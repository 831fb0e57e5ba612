/*
 * Records thirteen nullable values in an immutable object: four Int, five String, two Instant, a
 * LaunchType and a DeploymentRolloutState. Values enter only through Builder: invoke starts from
 * nulls, copy starts from an existing instance, and build hands the builder to the private
 * constructor. toString, hashCode and equals each list the fields in the same declaration order,
 * so a new field must be added to all three and to the copying constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Deployment private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * No relation among the four Int values is enforced, and any of them may be null, negative or
     * zero.
     */
    public val desiredCount: kotlin.Int? = builder.desiredCount
    public val failedTasks: kotlin.Int? = builder.failedTasks
    public val id: kotlin.String? = builder.id
    public val launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = builder.launchType
    public val pendingCount: kotlin.Int? = builder.pendingCount
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val rolloutState: aws.sdk.kotlin.services.ecs.model.DeploymentRolloutState? = builder.rolloutState
    public val rolloutStateReason: kotlin.String? = builder.rolloutStateReason
    public val runningCount: kotlin.Int? = builder.runningCount
    /**
     * status is a plain String, so any text is stored as given without conversion.
     */
    public val status: kotlin.String? = builder.status
    public val taskDefinition: kotlin.String? = builder.taskDefinition
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Deployment = Builder().apply(block).build()
    }

    /**
     * Example: an empty Deployment prints
     * Deployment(createdAt=null,desiredCount=null,...,updatedAt=null), with no comma before the
     * closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("Deployment(")
        append("createdAt=$createdAt,")
        append("desiredCount=$desiredCount,")
        append("failedTasks=$failedTasks,")
        append("id=$id,")
        append("launchType=$launchType,")
        append("pendingCount=$pendingCount,")
        append("platformVersion=$platformVersion,")
        append("rolloutState=$rolloutState,")
        append("rolloutStateReason=$rolloutStateReason,")
        append("runningCount=$runningCount,")
        append("status=$status,")
        append("taskDefinition=$taskDefinition,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field's hash, 0 for null,
     * wrapping on Int overflow. Example: only taskDefinition = "a" gives 97, and then 97 * 31 =
     * 3007 after updatedAt.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (desiredCount?.hashCode() ?: 0)
        result = 31 * result + (failedTasks?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (pendingCount?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (rolloutState?.hashCode() ?: 0)
        result = 31 * result + (rolloutStateReason?.hashCode() ?: 0)
        result = 31 * result + (runningCount?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Int? values compare by value, so two deployments whose desiredCount is 3 match on that field
     * even when the values are boxed separately; any single differing field returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Deployment

        if (createdAt != other.createdAt) return false
        if (desiredCount != other.desiredCount) return false
        if (failedTasks != other.failedTasks) return false
        if (id != other.id) return false
        if (launchType != other.launchType) return false
        if (pendingCount != other.pendingCount) return false
        if (platformVersion != other.platformVersion) return false
        if (rolloutState != other.rolloutState) return false
        if (rolloutStateReason != other.rolloutStateReason) return false
        if (runningCount != other.runningCount) return false
        if (status != other.status) return false
        if (taskDefinition != other.taskDefinition) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Suited to changing one value: copy { runningCount = 5 } keeps the other twelve values and
     * returns a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Deployment = Builder(this).apply(block).build()

    /**
     * The builder's thirteen properties mirror the class fields one to one, and all start null.
     */
    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var desiredCount: kotlin.Int? = null
        public var failedTasks: kotlin.Int? = null
        public var id: kotlin.String? = null
        public var launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = null
        public var pendingCount: kotlin.Int? = null
        public var platformVersion: kotlin.String? = null
        public var rolloutState: aws.sdk.kotlin.services.ecs.model.DeploymentRolloutState? = null
        public var rolloutStateReason: kotlin.String? = null
        public var runningCount: kotlin.Int? = null
        public var status: kotlin.String? = null
        public var taskDefinition: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns each of the thirteen values from the source by reference, so timestamps and
        // other objects are shared.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Deployment) : this() {
            this.createdAt = x.createdAt
            this.desiredCount = x.desiredCount
            this.failedTasks = x.failedTasks
            this.id = x.id
            this.launchType = x.launchType
            this.pendingCount = x.pendingCount
            this.platformVersion = x.platformVersion
            this.rolloutState = x.rolloutState
            this.rolloutStateReason = x.rolloutStateReason
            this.runningCount = x.runningCount
            this.status = x.status
            this.taskDefinition = x.taskDefinition
            this.updatedAt = x.updatedAt
        }

        // Each call makes a fresh Deployment from the builder's current values, so building twice
        // gives two equal objects.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Deployment = Deployment(this)

        // Returns the builder as it is, with no value altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
