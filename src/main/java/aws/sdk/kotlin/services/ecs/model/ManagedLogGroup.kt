/*
 * Holds an immutable description of a log group, built through the nested Builder in the same way
 * as the other model types: invoke or copy applies a block to a Builder, and build passes it to
 * the private constructor. logGroupName, status and updatedAt are required at construction, while
 * arn and statusReason may be null. correctErrors fills the required fields before build so that
 * partial data still yields an instance, and equals and hashCode agree over all five properties.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * Information about a log group managed by Amazon ECS.
 *
 * @param arn The Amazon Resource Name (ARN) of the log group.
 * @param logGroupName The name of the log group.
 * @param status The status of the log group.
 * @param statusReason The reason for the current status of the log group.
 * @param updatedAt The date and time when the log group was last updated.
 */
public class ManagedLogGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Throws IllegalArgumentException with this message if logGroupName is still null when build
     * runs; status and updatedAt follow the same rule.
     */
    public val logGroupName: kotlin.String = requireNotNull(builder.logGroupName) { "A non-null value must be provided for logGroupName" }
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Builds from scratch: an empty Builder, the caller's block, then build, which enforces
         * the three required fields.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ManagedLogGroup.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedLogGroup = aws.sdk.kotlin.services.ecs.model.ManagedLogGroup.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedLogGroup(")
        append("arn=$arn,")
        append("logGroupName=$logGroupName,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from arn's hash, or 0 when arn is null, then multiplies by 31 and adds each later
        // property, so swapping two properties' values changes the result.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + logGroupName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is needed before the cast below; null fails here because
        // other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ManagedLogGroup

        if (arn != other.arn) return false
        if (logGroupName != other.logGroupName) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, so an empty block yields an equal but separate
     * object.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ManagedLogGroup.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedLogGroup = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var logGroupName: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null
        public var statusReason: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedLogGroup) : this() {
            this.arn = x.arn
            this.logGroupName = x.logGroupName
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedLogGroup = ManagedLogGroup(this)

        // Makes build safe to call when required fields are missing: logGroupName becomes empty,
        // status becomes SdkUnknown, and updatedAt becomes epoch second 0. Values that are already
        // set and the optional fields are kept.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.ManagedLogGroup.Builder {
            if (logGroupName == null) {
                logGroupName = ""
            }
            if (status == null) {
                status = aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus.SdkUnknown("no value provided")
            }
            if (updatedAt == null) {
                updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            return this
        }
    }
}
