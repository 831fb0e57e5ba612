package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The total count of nodes in the fleet that are running current revision of the daemon,
 * different revisions of the daemon, and without a daemon on containers.
 */
public class DaemonRevisionDetail private constructor(builder: Builder) {
    /**
     * The daemon revision ARN associated with this entry.
     */
    public val arn: String? = builder.arn

    /**
     * A detailed list of each capacity provider, including information on its ARN and the number of
     * nodes in the fleet hosting service tasks associated with that capacity provider that are running this
     * daemon revision or are running other revisions or are without a daemon on them.
     */
    public val capacityProviders: List<DaemonCapacityProvider>? = builder.capacityProviders

    /**
     * The total number of nodes running the current daemon revision.
     */
    public val totalRunningCount: Int = builder.totalRunningCount

    /**
     * The number of nodes in the fleet that do not have a daemon task running.
     */
    public val totalWithoutDaemonCount: Int = builder.totalWithoutDaemonCount

    override fun toString(): String = buildString {
        append("DaemonRevisionDetail(")
        append("arn=$arn,")
        append("capacityProviders=$capacityProviders,")
        append("totalRunningCount=$totalRunningCount,")
        append("totalWithoutDaemonCount=$totalWithoutDaemonCount")
        append(")")
    }

    /**
     * Int counts are added directly because an Int's hash is its own value. Example: with arn and
     * capacityProviders null, totalRunningCount 3 and totalWithoutDaemonCount 2, the result is 0,
     * then 0, then 3, then 31 × 3 + 2 = 95.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (capacityProviders?.hashCode() ?: 0)
        result = 31 * result + totalRunningCount
        result = 31 * result + totalWithoutDaemonCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonRevisionDetail

        if (arn != other.arn) return false
        // List equality is ordered, so the same capacity providers in a different order compare
        // unequal.
        if (capacityProviders != other.capacityProviders) return false
        if (totalRunningCount != other.totalRunningCount) return false
        if (totalWithoutDaemonCount != other.totalWithoutDaemonCount) return false

        return true
    }

    /**
     * Fields carry over by reference, so the capacityProviders list is shared with the original.
     * Counts are copied as values.
     */
    public fun copy(block: Builder.() -> Unit = {}): DaemonRevisionDetail = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DaemonRevisionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The daemon revision ARN associated with this entry.
         */
        public var arn: String? = null

        /**
         * A detailed list of each capacity provider, including information on its ARN and the number of
         * nodes in the fleet hosting service tasks associated with that capacity provider that are running this
         * daemon revision or are running other revisions or are without a daemon on them.
         */
        public var capacityProviders: List<DaemonCapacityProvider>? = null

        /**
         * The total number of nodes running the current daemon revision.
         */
        public var totalRunningCount: Int = 0

        /**
         * The number of nodes in the fleet that do not have a daemon task running.
         */
        public var totalWithoutDaemonCount: Int = 0

        /**
         * Counts start at 0 rather than null, so an unset count cannot be told apart from a
         * reported zero, in either equals or toString.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DaemonRevisionDetail) : this() {
            this.arn = x.arn
            this.capacityProviders = x.capacityProviders
            this.totalRunningCount = x.totalRunningCount
            this.totalWithoutDaemonCount = x.totalWithoutDaemonCount
        }

        @PublishedApi
        internal fun build(): DaemonRevisionDetail = DaemonRevisionDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
