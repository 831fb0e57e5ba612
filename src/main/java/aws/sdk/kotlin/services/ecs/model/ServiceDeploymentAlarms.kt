package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One of the methods which provide a way for you to quickly identify when issues with your service deployment occur and optionally roll back your service deployment.
 */
public class ServiceDeploymentAlarms private constructor(builder: Builder) {
    /**
     * The names of the alarms monitored for the service deployment.
     */
    public val alarmNames: List<kotlin.String>? = builder.alarmNames
    /**
     * The status of the service deployment monitors with deployment alarms.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentRollbackMonitorsStatus? = builder.status
    /**
     * The names of the alarms that were triggered.
     */
    public val triggeredAlarmNames: List<kotlin.String>? = builder.triggeredAlarmNames

    /**
     * An empty block yields an instance with every field null. No field is required.
     */
    public companion object {
        /**
         * Builds a new [ServiceDeploymentAlarms] instance by applying [block] to a new [ServiceDeploymentAlarms.Builder] instance.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms = aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms.Builder().apply(block).build()
    }

    /**
     * Prints every field, with nulls shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceDeploymentAlarms(")
        append("alarmNames=$alarmNames,")
        append("status=$status,")
        append("triggeredAlarmNames=$triggeredAlarmNames")
        append(")")
    }

    /**
     * Folds fields in declaration order as 31 * result + field hash, with null adding 0, so equal
     * instances hash alike. With only alarmNames set and its hash 2, the result is 2 * 31 * 31 =
     * 1922.
     */
    override fun hashCode(): kotlin.Int {
        var result = alarmNames?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (triggeredAlarmNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one. Lists then
        // compare element by element.
        if (other == null || this::class != other::class) return false

        other as ServiceDeploymentAlarms

        if (alarmNames != other.alarmNames) return false
        if (status != other.status) return false
        if (triggeredAlarmNames != other.triggeredAlarmNames) return false

        return true
    }

    /**
     * Copies this [ServiceDeploymentAlarms] instance and allows to override properties selectively by applying [block] to a new [ServiceDeploymentAlarms.Builder] instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The names of the alarms monitored for the service deployment.
         */
        public var alarmNames: List<kotlin.String>? = null
        /**
         * The status of the service deployment monitors with deployment alarms.
         */
        public var status: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentRollbackMonitorsStatus? = null
        /**
         * The names of the alarms that were triggered.
         */
        public var triggeredAlarmNames: List<kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        // This is @PublishedApi because the public inline copy calls it. The same list instances
        // are assigned, not copied.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms) : this() {
            this.alarmNames = x.alarmNames
            this.status = x.status
            this.triggeredAlarmNames = x.triggeredAlarmNames
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms = aws.sdk.kotlin.services.ecs.model.ServiceDeploymentAlarms(this)

        // Returns this builder unchanged. No field gets a default or a check.
        internal fun correctErrors(): Builder = apply {  }
    }

}
