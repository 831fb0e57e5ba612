/*
 * Bundles an ARN, three task counts and two traffic weights as an immutable value that is built
 * only through its nested Builder. Both invoke and copy fill a Builder, run the caller's block and
 * hand the builder to the private constructor, which copies each field once. The counts are Int?
 * and the weights Double?, and no value is checked for sign, range or total anywhere in this type.
 * Equality, hashing and toString all cover the same six fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceRevisionSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val pendingTaskCount: kotlin.Int? = builder.pendingTaskCount
    /**
     * Stored exactly as given; nothing here checks that the weight lies in a range or adds up with
     * the test weight to any total.
     */
    public val requestedProductionTrafficWeight: kotlin.Double? = builder.requestedProductionTrafficWeight
    public val requestedTaskCount: kotlin.Int? = builder.requestedTaskCount
    public val requestedTestTrafficWeight: kotlin.Double? = builder.requestedTestTrafficWeight
    public val runningTaskCount: kotlin.Int? = builder.runningTaskCount

    public companion object {
        /**
         * Builds a summary from a block such as ServiceRevisionSummary { runningTaskCount = 3 };
         * fields the block leaves alone are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceRevisionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceRevisionSummary(")
        append("arn=$arn,")
        append("pendingTaskCount=$pendingTaskCount,")
        append("requestedProductionTrafficWeight=$requestedProductionTrafficWeight,")
        append("requestedTaskCount=$requestedTaskCount,")
        append("requestedTestTrafficWeight=$requestedTestTrafficWeight,")
        append("runningTaskCount=$runningTaskCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null; with only
        // pendingTaskCount = 2 set, the value runs 0, 2, 62, 1922, 59582, 1847042.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (pendingTaskCount?.hashCode() ?: 0)
        result = 31 * result + (requestedProductionTrafficWeight?.hashCode() ?: 0)
        result = 31 * result + (requestedTaskCount?.hashCode() ?: 0)
        result = 31 * result + (requestedTestTrafficWeight?.hashCode() ?: 0)
        result = 31 * result + (runningTaskCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or another runtime class gives false at once; the six field checks follow, and the
        // first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as ServiceRevisionSummary

        if (arn != other.arn) return false
        if (pendingTaskCount != other.pendingTaskCount) return false
        if (requestedProductionTrafficWeight != other.requestedProductionTrafficWeight) return false
        if (requestedTaskCount != other.requestedTaskCount) return false
        if (requestedTestTrafficWeight != other.requestedTestTrafficWeight) return false
        if (runningTaskCount != other.runningTaskCount) return false

        return true
    }

    /**
     * For example, copy { runningTaskCount = 3 } returns a new summary with that count changed and
     * the other five values kept from this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceRevisionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var pendingTaskCount: kotlin.Int? = null
        public var requestedProductionTrafficWeight: kotlin.Double? = null
        public var requestedTaskCount: kotlin.Int? = null
        public var requestedTestTrafficWeight: kotlin.Double? = null
        public var runningTaskCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Copies all six values so that copy starts from this summary's state.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceRevisionSummary) : this() {
            this.arn = x.arn
            this.pendingTaskCount = x.pendingTaskCount
            this.requestedProductionTrafficWeight = x.requestedProductionTrafficWeight
            this.requestedTaskCount = x.requestedTaskCount
            this.requestedTestTrafficWeight = x.requestedTestTrafficWeight
            this.runningTaskCount = x.runningTaskCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceRevisionSummary = ServiceRevisionSummary(this)

        // Returns the same builder untouched, as no field here has to be present.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
