package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that describes the daemon deployment progress computed per capacity provider.
 */
public class DaemonDeploymentCapacityProvider private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) for the capacity provider in the cluster.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * Number of instances draining the daemon task.
     */
    public val drainingInstanceCount: kotlin.Int? = builder.drainingInstanceCount

    /**
     * Number of running instances running the daemon task.
     */
    public val runningInstanceCount: kotlin.Int? = builder.runningInstanceCount

    /**
     * Number of instances eligible to run the daemon task but do not have the daemon task running.
     */
    public val withoutDaemonInstanceCount: kotlin.Int? = builder.withoutDaemonInstanceCount

    /**
     * Counts left unset in block stay null rather than 0.
     */
    public companion object {
        @OptIn(ExperimentalStdlibApi::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonDeploymentCapacityProvider(")
        append("arn=$arn,")
        append("drainingInstanceCount=$drainingInstanceCount,")
        append("runningInstanceCount=$runningInstanceCount,")
        append("withoutDaemonInstanceCount=$withoutDaemonInstanceCount")
        append(")")
    }

    /**
     * Example: arn null, drainingInstanceCount 2, runningInstanceCount 3 and
     * withoutDaemonInstanceCount null give 0, then 2, then 31*2+3 = 65, then 31*65+0 = 2015.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (drainingInstanceCount?.hashCode() ?: 0)
        result = 31 * result + (runningInstanceCount?.hashCode() ?: 0)
        result = 31 * result + (withoutDaemonInstanceCount?.hashCode() ?: 0)
        return result
    }

    /**
     * A null count and a count of 0 are different values here, so an unreported count never equals
     * a reported zero. Both still hash to 0, which equals allows.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider

        if (arn != other.arn) return false
        if (drainingInstanceCount != other.drainingInstanceCount) return false
        if (runningInstanceCount != other.runningInstanceCount) return false
        if (withoutDaemonInstanceCount != other.withoutDaemonInstanceCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) for the capacity provider in the cluster.
         */
        public var arn: kotlin.String? = null

        /**
         * Number of instances draining the daemon task.
         */
        public var drainingInstanceCount: kotlin.Int? = null

        /**
         * Number of running instances running the daemon task.
         */
        public var runningInstanceCount: kotlin.Int? = null

        /**
         * Number of instances eligible to run the daemon task but do not have the daemon task running.
         */
        public var withoutDaemonInstanceCount: kotlin.Int? = null

        public constructor()

        // Must be @PublishedApi because the public inline copy calls it. It takes every field as
        // is, nulls included.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider) : this() {
            this.arn = x.arn
            this.drainingInstanceCount = x.drainingInstanceCount
            this.runningInstanceCount = x.runningInstanceCount
            this.withoutDaemonInstanceCount = x.withoutDaemonInstanceCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider = DaemonDeploymentCapacityProvider(this)

        // Applies no defaults, so unset counts stay null.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider.Builder = apply { }
    }
}
