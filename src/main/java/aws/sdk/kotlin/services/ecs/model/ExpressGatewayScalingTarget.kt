package aws.sdk.kotlin.services.ecs.model

/**
 * The scaling configuration for an Express service that determines how the service
 * automatically scales in response to load.
 *
 * @property autoScalingMetric The metric that the scaling policy monitors to determine when to scale.
 * @property autoScalingTargetValue The target value for the scaling metric This represents the desired level of the metric (for example, 70% CPU utilization).
 * @property maxTaskCount The maximum number of tasks that the service can scale out to.
 * @property minTaskCount The minimum number of tasks that the service should maintain.
 */
public class ExpressGatewayScalingTarget private constructor(builder: Builder) {
    public val autoScalingMetric: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceScalingMetric? = builder.autoScalingMetric
    /**
     * No range or ordering checks are made: minTaskCount may exceed maxTaskCount, and any field
     * may be null.
     */
    public val autoScalingTargetValue: kotlin.Int? = builder.autoScalingTargetValue
    public val maxTaskCount: kotlin.Int? = builder.maxTaskCount
    public val minTaskCount: kotlin.Int? = builder.minTaskCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit):
            aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("ExpressGatewayScalingTarget(")
        append("autoScalingMetric=$autoScalingMetric,")
        append("autoScalingTargetValue=$autoScalingTargetValue,")
        append("maxTaskCount=$maxTaskCount,")
        append("minTaskCount=$minTaskCount")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // Fields are folded as 31 * result + hash in declaration order, with null as 0. For
        // example, metric null, target 70, max 10, min 1 gives ((70 * 31) + 10) * 31 + 1 = 67581.
        var result = autoScalingMetric?.hashCode() ?: 0
        result = 31 * result + (autoScalingTargetValue?.hashCode() ?: 0)
        result = 31 * result + (maxTaskCount?.hashCode() ?: 0)
        result = 31 * result + (minTaskCount?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime class match, and false for null; the field checks below then decide
        // equality.
        if (javaClass != other?.javaClass) return false

        other as ExpressGatewayScalingTarget

        if (autoScalingMetric != other.autoScalingMetric) return false
        if (autoScalingTargetValue != other.autoScalingTargetValue) return false
        if (maxTaskCount != other.maxTaskCount) return false
        if (minTaskCount != other.minTaskCount) return false

        return true
    }

    /**
     * Reuses every current field through Builder(this), so the block only needs to set what
     * differs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var autoScalingMetric: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceScalingMetric? = null

        public var autoScalingTargetValue: kotlin.Int? = null

        public var maxTaskCount: kotlin.Int? = null

        public var minTaskCount: kotlin.Int? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget) : this() {
            this.autoScalingMetric = x.autoScalingMetric
            this.autoScalingTargetValue = x.autoScalingTargetValue
            this.maxTaskCount = x.maxTaskCount
            this.minTaskCount = x.minTaskCount
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget = ExpressGatewayScalingTarget(this)

        // Every field is optional and nullable, so nothing is filled in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
