package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Optional deployment parameters for the daemon deployment.
 */
public class DaemonDeploymentConfiguration private constructor(builder: Builder) {
    /**
     * Information about the Amazon CloudWatch alarms that are associated with the daemon deployment and are used to monitor the health of the deployment.
     */
    public val alarms: aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration? = builder.alarms

    /**
     * The minimum time period in minutes to bake instances after all running daemon tasks on the instance have been updated.
     */
    public val bakeTimeInMinutes: kotlin.Int = builder.bakeTimeInMinutes

    /**
     * Percent of steady state instances to maintain on drain.
     */
    public val drainPercent: kotlin.Double? = builder.drainPercent

    public companion object {
        @OptIn(ExperimentalStdlibApi::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonDeploymentConfiguration(")
        append("alarms=$alarms,")
        append("bakeTimeInMinutes=$bakeTimeInMinutes,")
        append("drainPercent=$drainPercent")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alarms?.hashCode() ?: 0
        // bakeTimeInMinutes is never null, so it hashes directly with no 0 fallback.
        result = 31 * result + bakeTimeInMinutes.hashCode()
        result = 31 * result + (drainPercent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration

        if (alarms != other.alarms) return false
        if (bakeTimeInMinutes != other.bakeTimeInMinutes) return false
        // Uses Double.equals rather than != so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode in hashCode, which IEEE comparison would not.
        if (!(drainPercent?.equals(other.drainPercent) ?: (other.drainPercent == null))) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the Amazon CloudWatch alarms that are associated with the daemon deployment and are used to monitor the health of the deployment.
         */
        public var alarms: aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration? = null

        /**
         * The minimum time period in minutes to bake instances after all running daemon tasks on the instance have been updated.
         */
        public var bakeTimeInMinutes: kotlin.Int = 0

        /**
         * Percent of steady state instances to maintain on drain.
         */
        public var drainPercent: kotlin.Double? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration) : this() {
            this.alarms = x.alarms
            // The builder default is 0, so after build an unset bakeTimeInMinutes looks the same
            // as an explicit 0.
            this.bakeTimeInMinutes = x.bakeTimeInMinutes
            this.drainPercent = x.drainPercent
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration = DaemonDeploymentConfiguration(this)

        /**
         * Information about the Amazon CloudWatch alarms that are associated with the daemon deployment and are used to monitor the health of the deployment.
         */
        public fun alarms(block: aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a fresh DaemonAlarmConfiguration from block and replaces any value already
            // set. Fields from an earlier value are not merged in.
            this.alarms = awsSdkKotlinServicesEcsModelDaemonAlarmConfigurationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration.Builder = apply { }
    }
}

/**
 * Gives the alarms(block) setter a fixed handle on the DaemonAlarmConfiguration companion, whose
 * invoke runs the builder block.
 */
internal val awsSdkKotlinServicesEcsModelDaemonAlarmConfigurationDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration.Companion = aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration
