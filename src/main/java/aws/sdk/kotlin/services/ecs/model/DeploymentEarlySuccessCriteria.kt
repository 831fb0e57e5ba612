/*
 * Carries early-success settings as an immutable value: an enable flag that defaults to false, an
 * optional healthy percent and an optional revision-cleanup setting. It is made only through a
 * Builder, by the companion's invoke or by copy, and build hands that Builder to the private
 * constructor. equals and hashCode use the three fields in the order they are declared.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentEarlySuccessCriteria private constructor(builder: Builder) {
    public val enable: kotlin.Boolean = builder.enable
    /**
     * Nothing checks the range here: any Int, including a negative one or one above 100, is stored
     * as given.
     */
    public val healthyPercent: kotlin.Int? = builder.healthyPercent
    public val sourceServiceRevisionCleanup: aws.sdk.kotlin.services.ecs.model.ServiceRevisionCleanup? = builder.sourceServiceRevisionCleanup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentEarlySuccessCriteria(")
        append("enable=$enable,")
        append("healthyPercent=$healthyPercent,")
        append("sourceServiceRevisionCleanup=$sourceServiceRevisionCleanup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: enable false (1237), healthyPercent 50 and a null cleanup give 31*1237+50 =
        // 38397, then 31*38397+0 = 1190307.
        var result = enable.hashCode()
        result = 31 * result + (healthyPercent?.hashCode() ?: 0)
        result = 31 * result + (sourceServiceRevisionCleanup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentEarlySuccessCriteria

        if (enable != other.enable) return false
        if (healthyPercent != other.healthyPercent) return false
        if (sourceServiceRevisionCleanup != other.sourceServiceRevisionCleanup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to false rather than null, so an unset enable and an explicit false build equal
        // instances.
        public var enable: kotlin.Boolean = false
        public var healthyPercent: kotlin.Int? = null
        public var sourceServiceRevisionCleanup: aws.sdk.kotlin.services.ecs.model.ServiceRevisionCleanup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria) : this() {
            this.enable = x.enable
            this.healthyPercent = x.healthyPercent
            this.sourceServiceRevisionCleanup = x.sourceServiceRevisionCleanup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria = DeploymentEarlySuccessCriteria(this)

        // Returns the Builder unchanged, since no field needs filling in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
