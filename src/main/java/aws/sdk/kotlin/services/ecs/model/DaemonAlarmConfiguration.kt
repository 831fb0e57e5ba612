/*
 * Holds an optional list of alarm names and a non-null enable flag, built through the nested
 * Builder. Unlike the other fields in these types, enable has no null state, so a Builder that is
 * never touched yields enable = false.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonAlarmConfiguration private constructor(builder: Builder) {
    public val alarmNames: kotlin.collections.List<kotlin.String>? = builder.alarmNames
    /**
     * This is a plain Boolean, so toString and equals always see true or false, never null.
     */
    public val enable: kotlin.Boolean = builder.enable

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonAlarmConfiguration(")
        append("alarmNames=$alarmNames,")
        append("enable=$enable")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alarmNames?.hashCode() ?: 0
        // enable is added without a null check because it cannot be null. For example, with
        // alarmNames null and enable true, the result is 31 * 0 + true.hashCode(), which is 1231
        // on the JVM.
        result = 31 * result + enable.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonAlarmConfiguration

        if (alarmNames != other.alarmNames) return false
        if (enable != other.enable) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alarmNames: kotlin.collections.List<kotlin.String>? = null
        // Defaults to false, so an instance built without setting enable holds false.
        public var enable: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration) : this() {
            this.alarmNames = x.alarmNames
            this.enable = x.enable
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration = DaemonAlarmConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
