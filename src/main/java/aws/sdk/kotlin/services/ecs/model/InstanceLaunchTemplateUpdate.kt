/*
 * Immutable set of eight launch settings that are all optional, including ec2InstanceProfileArn,
 * which InstanceLaunchTemplate requires. It has no capacityOptionType or fipsEnabled field. It is
 * built only through its Builder, by invoke from empty fields or by copy from this instance's
 * fields, and build does not throw because nothing is checked. equals, hashCode and toString cover
 * all eight fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceLaunchTemplateUpdate private constructor(builder: Builder) {
    public val capacityReservations: aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest? = builder.capacityReservations
    /**
     * Unlike InstanceLaunchTemplate.ec2InstanceProfileArn this is nullable, so leaving it unset
     * simply yields null rather than an exception.
     */
    public val ec2InstanceProfileArn: kotlin.String? = builder.ec2InstanceProfileArn
    public val instanceMetadataTagsPropagation: kotlin.Boolean? = builder.instanceMetadataTagsPropagation
    public val instanceRequirements: aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest? = builder.instanceRequirements
    public val localStorageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration? = builder.localStorageConfiguration
    public val monitoring: aws.sdk.kotlin.services.ecs.model.ManagedInstancesMonitoringOptions? = builder.monitoring
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration? = builder.networkConfiguration
    public val storageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration? = builder.storageConfiguration

    public companion object {
        /**
         * Lets callers write InstanceLaunchTemplateUpdate { monitoring = m }; fields the block
         * does not set stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplateUpdate = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InstanceLaunchTemplateUpdate(")
        append("capacityReservations=$capacityReservations,")
        append("ec2InstanceProfileArn=$ec2InstanceProfileArn,")
        append("instanceMetadataTagsPropagation=$instanceMetadataTagsPropagation,")
        append("instanceRequirements=$instanceRequirements,")
        append("localStorageConfiguration=$localStorageConfiguration,")
        append("monitoring=$monitoring,")
        append("networkConfiguration=$networkConfiguration,")
        append("storageConfiguration=$storageConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Same 31-based fold as the other models, with null hashing to 0. An instance whose only
        // non-null field is storageConfiguration hashes to that field's own hash, because that
        // field comes last and is added without a further multiply.
        var result = capacityReservations?.hashCode() ?: 0
        result = 31 * result + (ec2InstanceProfileArn?.hashCode() ?: 0)
        result = 31 * result + (instanceMetadataTagsPropagation?.hashCode() ?: 0)
        result = 31 * result + (instanceRequirements?.hashCode() ?: 0)
        result = 31 * result + (localStorageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (monitoring?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (storageConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checks the class first, then compares field by field with == and returns false at the
        // first mismatch.
        if (other == null || this::class != other::class) return false

        other as InstanceLaunchTemplateUpdate

        if (capacityReservations != other.capacityReservations) return false
        if (ec2InstanceProfileArn != other.ec2InstanceProfileArn) return false
        if (instanceMetadataTagsPropagation != other.instanceMetadataTagsPropagation) return false
        if (instanceRequirements != other.instanceRequirements) return false
        if (localStorageConfiguration != other.localStorageConfiguration) return false
        if (monitoring != other.monitoring) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (storageConfiguration != other.storageConfiguration) return false

        return true
    }

    /**
     * copy starts from this instance's values, so copy { monitoring = null } clears just that
     * field and keeps the rest.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplateUpdate = Builder(this).apply(block).build()

    /**
     * Mutable holder configured by the inline factories; its fields mirror the eight properties
     * and all start as null.
     */
    @SdkDsl
    public class Builder {
        public var capacityReservations: aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest? = null
        public var ec2InstanceProfileArn: kotlin.String? = null
        public var instanceMetadataTagsPropagation: kotlin.Boolean? = null
        public var instanceRequirements: aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest? = null
        public var localStorageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration? = null
        public var monitoring: aws.sdk.kotlin.services.ecs.model.ManagedInstancesMonitoringOptions? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration? = null
        public var storageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor.
        @PublishedApi
        internal constructor()

        // Carries every field over from an existing instance; object references are shared rather
        // than duplicated, so copy is shallow.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplateUpdate) : this() {
            this.capacityReservations = x.capacityReservations
            this.ec2InstanceProfileArn = x.ec2InstanceProfileArn
            this.instanceMetadataTagsPropagation = x.instanceMetadataTagsPropagation
            this.instanceRequirements = x.instanceRequirements
            this.localStorageConfiguration = x.localStorageConfiguration
            this.monitoring = x.monitoring
            this.networkConfiguration = x.networkConfiguration
            this.storageConfiguration = x.storageConfiguration
        }

        // Hands this builder to the private constructor, which reads each field once; reassigning
        // builder fields later does not affect the built instance.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplateUpdate = InstanceLaunchTemplateUpdate(this)

        // Nothing is required, so there is nothing to correct and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
