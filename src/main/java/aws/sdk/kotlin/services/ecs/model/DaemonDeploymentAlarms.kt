package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The system will roll back the daemon deployment if any of the specified Amazon CloudWatch alarms are triggered.
 */
public class DaemonDeploymentAlarms private constructor(builder: Builder) {
    /**
     * One or more Amazon CloudWatch alarm names that are used to determine if the deployment should be rolled back.<important>
     *  The rollback monitors include both the alarms that you specify by using the `AlarmNames` property, and the alarm that's specified by using the `IsAlarmMonitored` property.
     * </important>
     */
    public val alarmNames: List<kotlin.String>? = builder.alarmNames

    /**
     * The rollback status of the daemon deployment.
     */
    public val status: DaemonDeploymentRollbackMonitorsStatus? = builder.status

    /**
     * The list of Amazon CloudWatch alarms that triggered the automatic rollback of the daemon deployment.
     */
    public val triggeredAlarmNames: List<kotlin.String>? = builder.triggeredAlarmNames

    /**
     * Fields not set in block stay null.
     */
    public companion object {
        @OptIn(ExperimentalStdlibApi::class)
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonDeploymentAlarms(")
        append("alarmNames=$alarmNames,")
        append("status=$status,")
        append("triggeredAlarmNames=$triggeredAlarmNames")
        append(")")
    }

    /**
     * Null fields count as 0, and each step multiplies by 31, so field order changes the result.
     * Keep the fields matched to equals so equal objects hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = alarmNames?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (triggeredAlarmNames?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element and in order, so the same alarm names in another order make
     * two objects unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms

        if (alarmNames != other.alarmNames) return false
        if (status != other.status) return false
        if (triggeredAlarmNames != other.triggeredAlarmNames) return false

        return true
    }

    /**
     * Starts from this object's values and applies block on top. The lists pass by reference into
     * the new object and are not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * One or more Amazon CloudWatch alarm names that are used to determine if the deployment should be rolled back.<important>
         *  The rollback monitors include both the alarms that you specify by using the `AlarmNames` property, and the alarm that's specified by using the `IsAlarmMonitored` property.
         * </important>
         */
        public var alarmNames: List<kotlin.String>? = null

        /**
         * The rollback status of the daemon deployment.
         */
        public var status: DaemonDeploymentRollbackMonitorsStatus? = null

        /**
         * The list of Amazon CloudWatch alarms that triggered the automatic rollback of the daemon deployment.
         */
        public var triggeredAlarmNames: List<kotlin.String>? = null

        public constructor()

        // Must stay @PublishedApi because the public inline copy calls it from the caller's code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms) : this() {
            this.alarmNames = x.alarmNames
            this.status = x.status
            this.triggeredAlarmNames = x.triggeredAlarmNames
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms = DaemonDeploymentAlarms(this)

        // Changes nothing, so any field left unset is still null after build.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms.Builder = apply { }
    }
}
