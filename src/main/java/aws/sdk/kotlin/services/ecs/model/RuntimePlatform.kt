/*
 * Immutable pair of an optional CpuArchitecture and an optional OsFamily, built through the nested
 * Builder via the companion invoke block or copy. The private constructor reads both fields from
 * the Builder once, and equals, hashCode and toString read the same two fields, cpuArchitecture
 * first.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuntimePlatform private constructor(builder: Builder) {
    /**
     * Both fields keep whatever the builder held, and null means the field was never set.
     */
    public val cpuArchitecture: aws.sdk.kotlin.services.ecs.model.CpuArchitecture? = builder.cpuArchitecture
    public val operatingSystemFamily: aws.sdk.kotlin.services.ecs.model.OsFamily? = builder.operatingSystemFamily

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.RuntimePlatform = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RuntimePlatform(")
        append("cpuArchitecture=$cpuArchitecture,")
        append("operatingSystemFamily=$operatingSystemFamily")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cpuArchitecture?.hashCode() ?: 0
        // With cpuArchitecture hash c and operatingSystemFamily hash o, the result is 31*c+o; when
        // both are null it is 0.
        result = 31 * result + (operatingSystemFamily?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuntimePlatform

        if (cpuArchitecture != other.cpuArchitecture) return false
        if (operatingSystemFamily != other.operatingSystemFamily) return false

        return true
    }

    /**
     * The block runs on a builder already filled from this instance, so setting only
     * operatingSystemFamily keeps the current cpuArchitecture.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.RuntimePlatform = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cpuArchitecture: aws.sdk.kotlin.services.ecs.model.CpuArchitecture? = null
        public var operatingSystemFamily: aws.sdk.kotlin.services.ecs.model.OsFamily? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.RuntimePlatform) : this() {
            this.cpuArchitecture = x.cpuArchitecture
            this.operatingSystemFamily = x.operatingSystemFamily
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.RuntimePlatform = RuntimePlatform(this)

        // Nothing is corrected, so null fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
