/*
 * Groups an optional reservationGroupArn and an optional CapacityReservationPreference into an
 * immutable value. Both fields may stay null, so build never fails. The companion invoke and copy
 * each fill a Builder with a block and then call build, and copy first loads the current values.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityReservationRequest private constructor(builder: Builder) {
    public val reservationGroupArn: kotlin.String? = builder.reservationGroupArn
    public val reservationPreference: aws.sdk.kotlin.services.ecs.model.CapacityReservationPreference? = builder.reservationPreference

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CapacityReservationRequest(")
        append("reservationGroupArn=$reservationGroupArn,")
        append("reservationPreference=$reservationPreference")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so a request with both fields null hashes to 0, and one with only
        // the preference set hashes to that preference's own hash, since 31 * 0 + p is p.
        var result = reservationGroupArn?.hashCode() ?: 0
        result = 31 * result + (reservationPreference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityReservationRequest

        if (reservationGroupArn != other.reservationGroupArn) return false
        // Preferences compare through SdkUnknown's data-class equality, so two preferences
        // wrapping the same string match.
        if (reservationPreference != other.reservationPreference) return false

        return true
    }

    /**
     * Fields that the block leaves alone keep this instance's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reservationGroupArn: kotlin.String? = null
        public var reservationPreference: aws.sdk.kotlin.services.ecs.model.CapacityReservationPreference? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest) : this() {
            this.reservationGroupArn = x.reservationGroupArn
            this.reservationPreference = x.reservationPreference
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest = CapacityReservationRequest(this)

        // Returns the builder unchanged because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
