/*
 * Holds five optional values in a read-only object built through its Builder: an autoprovision
 * flag, a driver string, two string-to-string maps (driverOpts and labels) and a Scope. The
 * companion invoke and copy both run a block on a Builder before build hands it to the private
 * constructor. copy preloads this instance's values, so the block only needs to set what changes.
 * All five fields may be null, and nothing is validated.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DockerVolumeConfiguration private constructor(builder: Builder) {
    public val autoprovision: kotlin.Boolean? = builder.autoprovision
    public val driver: kotlin.String? = builder.driver
    /**
     * Keeps the Map reference given to the Builder. Map equality in equals compares entries
     * regardless of insertion order.
     */
    public val driverOpts: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.driverOpts
    public val labels: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.labels
    public val scope: aws.sdk.kotlin.services.ecs.model.Scope? = builder.scope

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DockerVolumeConfiguration(")
        append("autoprovision=$autoprovision,")
        append("driver=$driver,")
        append("driverOpts=$driverOpts,")
        append("labels=$labels,")
        append("scope=$scope")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // autoprovision has three distinct states, null, false and true, and a null adds 0 here.
        var result = autoprovision?.hashCode() ?: 0
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (driverOpts?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DockerVolumeConfiguration

        // Comparing Boolean? keeps null separate from false, so an unset flag never equals an
        // explicit false.
        if (autoprovision != other.autoprovision) return false
        if (driver != other.driver) return false
        if (driverOpts != other.driverOpts) return false
        if (labels != other.labels) return false
        if (scope != other.scope) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoprovision: kotlin.Boolean? = null
        public var driver: kotlin.String? = null
        public var driverOpts: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var labels: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var scope: aws.sdk.kotlin.services.ecs.model.Scope? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration) : this() {
            this.autoprovision = x.autoprovision
            this.driver = x.driver
            this.driverOpts = x.driverOpts
            this.labels = x.labels
            this.scope = x.scope
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration = DockerVolumeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
