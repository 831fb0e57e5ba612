/*
 * Holds one daemon deployment revision's details: an ARN, its capacity providers and three
 * instance counts, all nullable. Instances are made only through the nested Builder. Callers
 * either use the companion invoke with a configuration block or use copy, which seeds a builder
 * from an existing object. Both paths end in build, which hands the builder to the private
 * constructor that reads each field once. Equality, hashing and toString all use the same five
 * fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder is the only way in; values are read from it once, and
 * later changes to that builder do not affect this object.
 */
public class DaemonDeploymentRevisionDetail private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val capacityProviders: List<DaemonDeploymentCapacityProvider>? = builder.capacityProviders
    public val totalDrainingInstanceCount: Int? = builder.totalDrainingInstanceCount
    public val totalRunningInstanceCount: Int? = builder.totalRunningInstanceCount
    public val totalWithoutDaemonInstanceCount: Int? = builder.totalWithoutDaemonInstanceCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DaemonDeploymentRevisionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DaemonDeploymentRevisionDetail(")
        append("arn=$arn,")
        append("capacityProviders=$capacityProviders,")
        append("totalDrainingInstanceCount=$totalDrainingInstanceCount,")
        append("totalRunningInstanceCount=$totalRunningInstanceCount,")
        append("totalWithoutDaemonInstanceCount=$totalWithoutDaemonInstanceCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0; for example, with only totalRunningInstanceCount = 2 set, the
        // steps give 0, 0, 0, then 2, then 31 * 2 + 0 = 62.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (capacityProviders?.hashCode() ?: 0)
        result = 31 * result + (totalDrainingInstanceCount ?: 0)
        result = 31 * result + (totalRunningInstanceCount ?: 0)
        result = 31 * result + (totalWithoutDaemonInstanceCount ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonDeploymentRevisionDetail

        if (arn != other.arn) return false
        if (capacityProviders != other.capacityProviders) return false
        if (totalDrainingInstanceCount != other.totalDrainingInstanceCount) return false
        if (totalRunningInstanceCount != other.totalRunningInstanceCount) return false
        if (totalWithoutDaemonInstanceCount != other.totalWithoutDaemonInstanceCount) return false

        return true
    }

    /**
     * Builder(this) takes the current field values, including the same capacityProviders list
     * reference, and the block then overrides any of them; the default empty block yields an equal
     * object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DaemonDeploymentRevisionDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var capacityProviders: List<DaemonDeploymentCapacityProvider>? = null
        public var totalDrainingInstanceCount: Int? = null
        public var totalRunningInstanceCount: Int? = null
        public var totalWithoutDaemonInstanceCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DaemonDeploymentRevisionDetail) : this() {
            this.arn = x.arn
            this.capacityProviders = x.capacityProviders
            this.totalDrainingInstanceCount = x.totalDrainingInstanceCount
            this.totalRunningInstanceCount = x.totalRunningInstanceCount
            this.totalWithoutDaemonInstanceCount = x.totalWithoutDaemonInstanceCount
        }

        @PublishedApi
        internal fun build(): DaemonDeploymentRevisionDetail = DaemonDeploymentRevisionDetail(this)

        // Returns the builder unchanged; no field is checked or given a default here.
        internal fun correctErrors(): Builder = this
    }
}
