/*
 * Holds one immutable record of a change to a managed agent's state, built only through a mutable
 * Builder. Callers fill the Builder in a block given to the companion invoke or to copy, and build
 * passes it to the private constructor. The constructor rejects a null containerName,
 * managedAgentName or status with IllegalArgumentException, while reason may stay null. Running
 * correctErrors on a Builder before build replaces those three missing values with placeholders,
 * so construction does not throw. equals, hashCode and toString all cover the same four fields in
 * the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedAgentStateChange private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * containerName null; managedAgentName and status are guarded the same way, and the checks run
     * in declaration order, so the first missing field is the one reported.
     */
    public val containerName: kotlin.String = requireNotNull(builder.containerName) { "A non-null value must be provided for containerName" }
    public val managedAgentName: aws.sdk.kotlin.services.ecs.model.ManagedAgentName = requireNotNull(builder.managedAgentName) { "A non-null value must be provided for managedAgentName" }
    public val reason: kotlin.String? = builder.reason
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedAgentStateChange(")
        append("containerName=$containerName,")
        append("managedAgentName=$managedAgentName,")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts a null reason as 0, so
     * two objects that are equal under equals get the same hash; the Int arithmetic wraps silently
     * on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = containerName.hashCode()
        result = 31 * result + managedAgentName.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means an instance only ever
        // equals another instance of exactly this class.
        if (other == null || this::class != other::class) return false

        other as ManagedAgentStateChange

        if (containerName != other.containerName) return false
        if (managedAgentName != other.managedAgentName) return false
        if (reason != other.reason) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds a Builder with this object's fields, applies block and builds a new instance, leaving
     * this one untouched; with the default empty block the result equals this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerName: kotlin.String? = null
        public var managedAgentName: aws.sdk.kotlin.services.ecs.model.ManagedAgentName? = null
        public var reason: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange) : this() {
            this.containerName = x.containerName
            this.managedAgentName = x.managedAgentName
            this.reason = x.reason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedAgentStateChange = ManagedAgentStateChange(this)

        // Fills in only missing required fields: containerName and status become empty strings and
        // managedAgentName becomes SdkUnknown with a fixed text, so a following build passes the
        // null checks; reason is left as it is, and fields that were already set keep their
        // values.
        internal fun correctErrors(): Builder {
            if (containerName == null) {
                containerName = ""
            }
            if (managedAgentName == null) {
                managedAgentName = aws.sdk.kotlin.services.ecs.model.ManagedAgentName.SdkUnknown("no value provided")
            }
            if (status == null) {
                status = ""
            }
            return this
        }
    }
}
