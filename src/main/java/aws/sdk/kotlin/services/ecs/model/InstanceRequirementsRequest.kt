/*
 * Immutable set of instance-selection criteria with twenty-four optional fields: twelve nested
 * request or enum-like objects, eight lists, three Ints and one Boolean. Instances come only from
 * the Builder: invoke configures an empty Builder, copy configures one preloaded with this
 * instance's fields, and build passes the builder to the private constructor, which checks
 * nothing. equals, hashCode and toString each walk all twenty-four fields in declaration order.
 * Adding or removing a field therefore means editing the property list, all three of those
 * methods, the Builder fields and the Builder's copying constructor together.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceRequirementsRequest private constructor(builder: Builder) {
    public val acceleratorCount: aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest? = builder.acceleratorCount
    /**
     * For the list fields, null and an empty list are different values: equals treats them as
     * unequal, and hashCode gives 0 for null but 1 for an empty list under the standard List hash.
     */
    public val acceleratorManufacturers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorManufacturer>? = builder.acceleratorManufacturers
    public val acceleratorNames: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorName>? = builder.acceleratorNames
    /**
     * Nested objects are compared and hashed through their own equals and hashCode, so their
     * definitions decide when two instances of this class match.
     */
    public val acceleratorTotalMemoryMib: aws.sdk.kotlin.services.ecs.model.AcceleratorTotalMemoryMibRequest? = builder.acceleratorTotalMemoryMib
    public val acceleratorTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorType>? = builder.acceleratorTypes
    /**
     * The strings are stored exactly as given, with no validation on construction.
     */
    public val allowedInstanceTypes: kotlin.collections.List<kotlin.String>? = builder.allowedInstanceTypes
    public val bareMetal: aws.sdk.kotlin.services.ecs.model.BareMetal? = builder.bareMetal
    public val baselineEbsBandwidthMbps: aws.sdk.kotlin.services.ecs.model.BaselineEbsBandwidthMbpsRequest? = builder.baselineEbsBandwidthMbps
    public val burstablePerformance: aws.sdk.kotlin.services.ecs.model.BurstablePerformance? = builder.burstablePerformance
    public val cpuManufacturers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CpuManufacturer>? = builder.cpuManufacturers
    public val excludedInstanceTypes: kotlin.collections.List<kotlin.String>? = builder.excludedInstanceTypes
    /**
     * Elements built with InstanceGeneration.fromValue are SdkUnknown values, so two such lists
     * are equal when they hold the same strings in the same order.
     */
    public val instanceGenerations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceGeneration>? = builder.instanceGenerations
    public val localStorage: aws.sdk.kotlin.services.ecs.model.LocalStorage? = builder.localStorage
    public val localStorageTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LocalStorageType>? = builder.localStorageTypes
    /**
     * Each of the three Int fields hashes to its own value, so 20 hashes to 20; 0 and null both
     * hash to 0, but equals keeps them apart.
     */
    public val maxSpotPriceAsPercentageOfOptimalOnDemandPrice: kotlin.Int? = builder.maxSpotPriceAsPercentageOfOptimalOnDemandPrice
    public val memoryGibPerVCpu: aws.sdk.kotlin.services.ecs.model.MemoryGibPerVCpuRequest? = builder.memoryGibPerVCpu
    public val memoryMib: aws.sdk.kotlin.services.ecs.model.MemoryMibRequest? = builder.memoryMib
    public val networkBandwidthGbps: aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest? = builder.networkBandwidthGbps
    public val networkInterfaceCount: aws.sdk.kotlin.services.ecs.model.NetworkInterfaceCountRequest? = builder.networkInterfaceCount
    public val onDemandMaxPricePercentageOverLowestPrice: kotlin.Int? = builder.onDemandMaxPricePercentageOverLowestPrice
    /**
     * Because this Boolean is nullable, unset (null) differs from false in equals and in toString.
     */
    public val requireHibernateSupport: kotlin.Boolean? = builder.requireHibernateSupport
    public val spotMaxPricePercentageOverLowestPrice: kotlin.Int? = builder.spotMaxPricePercentageOverLowestPrice
    public val totalLocalStorageGb: aws.sdk.kotlin.services.ecs.model.TotalLocalStorageGbRequest? = builder.totalLocalStorageGb
    public val vCpuCount: aws.sdk.kotlin.services.ecs.model.VCpuCountRangeRequest? = builder.vCpuCount

    public companion object {
        /**
         * Lets callers write InstanceRequirementsRequest { requireHibernateSupport = true }; every
         * field not set in the block stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls included, as name=value separated by commas inside
     * InstanceRequirementsRequest(...), using each nested object's own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("InstanceRequirementsRequest(")
        append("acceleratorCount=$acceleratorCount,")
        append("acceleratorManufacturers=$acceleratorManufacturers,")
        append("acceleratorNames=$acceleratorNames,")
        append("acceleratorTotalMemoryMib=$acceleratorTotalMemoryMib,")
        append("acceleratorTypes=$acceleratorTypes,")
        append("allowedInstanceTypes=$allowedInstanceTypes,")
        append("bareMetal=$bareMetal,")
        append("baselineEbsBandwidthMbps=$baselineEbsBandwidthMbps,")
        append("burstablePerformance=$burstablePerformance,")
        append("cpuManufacturers=$cpuManufacturers,")
        append("excludedInstanceTypes=$excludedInstanceTypes,")
        append("instanceGenerations=$instanceGenerations,")
        append("localStorage=$localStorage,")
        append("localStorageTypes=$localStorageTypes,")
        append("maxSpotPriceAsPercentageOfOptimalOnDemandPrice=$maxSpotPriceAsPercentageOfOptimalOnDemandPrice,")
        append("memoryGibPerVCpu=$memoryGibPerVCpu,")
        append("memoryMib=$memoryMib,")
        append("networkBandwidthGbps=$networkBandwidthGbps,")
        append("networkInterfaceCount=$networkInterfaceCount,")
        append("onDemandMaxPricePercentageOverLowestPrice=$onDemandMaxPricePercentageOverLowestPrice,")
        append("requireHibernateSupport=$requireHibernateSupport,")
        append("spotMaxPricePercentageOverLowestPrice=$spotMaxPricePercentageOverLowestPrice,")
        append("totalLocalStorageGb=$totalLocalStorageGb,")
        append("vCpuCount=$vCpuCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the 24 field hashes with the multiplier 31, counting null as 0. If only vCpuCount
        // is set, the result is hash(vCpuCount). If only spotMaxPricePercentageOverLowestPrice =
        // 20 is set, the result is 20 * 31 * 31 = 19220, because two fields follow it.
        var result = acceleratorCount?.hashCode() ?: 0
        // List hashes depend on element order, so [a, b] and [b, a] usually hash differently and
        // are unequal unless a equals b.
        result = 31 * result + (acceleratorManufacturers?.hashCode() ?: 0)
        result = 31 * result + (acceleratorNames?.hashCode() ?: 0)
        result = 31 * result + (acceleratorTotalMemoryMib?.hashCode() ?: 0)
        result = 31 * result + (acceleratorTypes?.hashCode() ?: 0)
        result = 31 * result + (allowedInstanceTypes?.hashCode() ?: 0)
        result = 31 * result + (bareMetal?.hashCode() ?: 0)
        result = 31 * result + (baselineEbsBandwidthMbps?.hashCode() ?: 0)
        result = 31 * result + (burstablePerformance?.hashCode() ?: 0)
        result = 31 * result + (cpuManufacturers?.hashCode() ?: 0)
        result = 31 * result + (excludedInstanceTypes?.hashCode() ?: 0)
        result = 31 * result + (instanceGenerations?.hashCode() ?: 0)
        result = 31 * result + (localStorage?.hashCode() ?: 0)
        result = 31 * result + (localStorageTypes?.hashCode() ?: 0)
        result = 31 * result + (maxSpotPriceAsPercentageOfOptimalOnDemandPrice?.hashCode() ?: 0)
        result = 31 * result + (memoryGibPerVCpu?.hashCode() ?: 0)
        result = 31 * result + (memoryMib?.hashCode() ?: 0)
        result = 31 * result + (networkBandwidthGbps?.hashCode() ?: 0)
        result = 31 * result + (networkInterfaceCount?.hashCode() ?: 0)
        result = 31 * result + (onDemandMaxPricePercentageOverLowestPrice?.hashCode() ?: 0)
        result = 31 * result + (requireHibernateSupport?.hashCode() ?: 0)
        result = 31 * result + (spotMaxPricePercentageOverLowestPrice?.hashCode() ?: 0)
        result = 31 * result + (totalLocalStorageGb?.hashCode() ?: 0)
        result = 31 * result + (vCpuCount?.hashCode() ?: 0)
        // Intermediate products can overflow Int and wrap silently; equal instances still produce
        // the same result.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an InstanceRequirementsRequest can be equal; a different class returns false before
        // any field is read.
        if (other == null || this::class != other::class) return false

        other as InstanceRequirementsRequest

        // Each comparison uses ==, so two nulls are equal, null never equals a value, nested
        // objects use their own equals and lists compare element by element in order.
        if (acceleratorCount != other.acceleratorCount) return false
        if (acceleratorManufacturers != other.acceleratorManufacturers) return false
        if (acceleratorNames != other.acceleratorNames) return false
        if (acceleratorTotalMemoryMib != other.acceleratorTotalMemoryMib) return false
        if (acceleratorTypes != other.acceleratorTypes) return false
        if (allowedInstanceTypes != other.allowedInstanceTypes) return false
        if (bareMetal != other.bareMetal) return false
        if (baselineEbsBandwidthMbps != other.baselineEbsBandwidthMbps) return false
        if (burstablePerformance != other.burstablePerformance) return false
        if (cpuManufacturers != other.cpuManufacturers) return false
        if (excludedInstanceTypes != other.excludedInstanceTypes) return false
        if (instanceGenerations != other.instanceGenerations) return false
        if (localStorage != other.localStorage) return false
        if (localStorageTypes != other.localStorageTypes) return false
        if (maxSpotPriceAsPercentageOfOptimalOnDemandPrice != other.maxSpotPriceAsPercentageOfOptimalOnDemandPrice) return false
        if (memoryGibPerVCpu != other.memoryGibPerVCpu) return false
        if (memoryMib != other.memoryMib) return false
        if (networkBandwidthGbps != other.networkBandwidthGbps) return false
        if (networkInterfaceCount != other.networkInterfaceCount) return false
        if (onDemandMaxPricePercentageOverLowestPrice != other.onDemandMaxPricePercentageOverLowestPrice) return false
        if (requireHibernateSupport != other.requireHibernateSupport) return false
        if (spotMaxPricePercentageOverLowestPrice != other.spotMaxPricePercentageOverLowestPrice) return false
        if (totalLocalStorageGb != other.totalLocalStorageGb) return false
        if (vCpuCount != other.vCpuCount) return false

        // Reached only when all twenty-four comparisons above match.
        return true
    }

    /**
     * Shallow copy: lists and nested objects are shared with the original, and only the fields
     * assigned in the block change, so copy { memoryMib = null } clears that one criterion.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest = Builder(this).apply(block).build()

    /**
     * Mutable staging area for the same 24 fields; it becomes an immutable value only when build
     * is called.
     */
    @SdkDsl
    public class Builder {
        // Every field starts as null, which matches an absent criterion in the built instance.
        public var acceleratorCount: aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest? = null
        public var acceleratorManufacturers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorManufacturer>? = null
        public var acceleratorNames: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorName>? = null
        public var acceleratorTotalMemoryMib: aws.sdk.kotlin.services.ecs.model.AcceleratorTotalMemoryMibRequest? = null
        public var acceleratorTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AcceleratorType>? = null
        public var allowedInstanceTypes: kotlin.collections.List<kotlin.String>? = null
        public var bareMetal: aws.sdk.kotlin.services.ecs.model.BareMetal? = null
        public var baselineEbsBandwidthMbps: aws.sdk.kotlin.services.ecs.model.BaselineEbsBandwidthMbpsRequest? = null
        public var burstablePerformance: aws.sdk.kotlin.services.ecs.model.BurstablePerformance? = null
        public var cpuManufacturers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CpuManufacturer>? = null
        public var excludedInstanceTypes: kotlin.collections.List<kotlin.String>? = null
        // Any List implementation may be assigned; equality later compares contents, not the
        // list's concrete type.
        public var instanceGenerations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceGeneration>? = null
        public var localStorage: aws.sdk.kotlin.services.ecs.model.LocalStorage? = null
        public var localStorageTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LocalStorageType>? = null
        public var maxSpotPriceAsPercentageOfOptimalOnDemandPrice: kotlin.Int? = null
        public var memoryGibPerVCpu: aws.sdk.kotlin.services.ecs.model.MemoryGibPerVCpuRequest? = null
        public var memoryMib: aws.sdk.kotlin.services.ecs.model.MemoryMibRequest? = null
        public var networkBandwidthGbps: aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest? = null
        public var networkInterfaceCount: aws.sdk.kotlin.services.ecs.model.NetworkInterfaceCountRequest? = null
        public var onDemandMaxPricePercentageOverLowestPrice: kotlin.Int? = null
        public var requireHibernateSupport: kotlin.Boolean? = null
        public var spotMaxPricePercentageOverLowestPrice: kotlin.Int? = null
        public var totalLocalStorageGb: aws.sdk.kotlin.services.ecs.model.TotalLocalStorageGbRequest? = null
        public var vCpuCount: aws.sdk.kotlin.services.ecs.model.VCpuCountRangeRequest? = null

        // Internal but published, so the public inline invoke can call it from callers' code.
        @PublishedApi
        internal constructor()

        // Used by copy: it transfers all 24 fields from an existing instance, so the block only
        // needs to change what differs.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest) : this() {
            this.acceleratorCount = x.acceleratorCount
            this.acceleratorManufacturers = x.acceleratorManufacturers
            this.acceleratorNames = x.acceleratorNames
            this.acceleratorTotalMemoryMib = x.acceleratorTotalMemoryMib
            this.acceleratorTypes = x.acceleratorTypes
            this.allowedInstanceTypes = x.allowedInstanceTypes
            this.bareMetal = x.bareMetal
            this.baselineEbsBandwidthMbps = x.baselineEbsBandwidthMbps
            this.burstablePerformance = x.burstablePerformance
            this.cpuManufacturers = x.cpuManufacturers
            this.excludedInstanceTypes = x.excludedInstanceTypes
            this.instanceGenerations = x.instanceGenerations
            this.localStorage = x.localStorage
            this.localStorageTypes = x.localStorageTypes
            this.maxSpotPriceAsPercentageOfOptimalOnDemandPrice = x.maxSpotPriceAsPercentageOfOptimalOnDemandPrice
            this.memoryGibPerVCpu = x.memoryGibPerVCpu
            this.memoryMib = x.memoryMib
            this.networkBandwidthGbps = x.networkBandwidthGbps
            this.networkInterfaceCount = x.networkInterfaceCount
            this.onDemandMaxPricePercentageOverLowestPrice = x.onDemandMaxPricePercentageOverLowestPrice
            this.requireHibernateSupport = x.requireHibernateSupport
            this.spotMaxPricePercentageOverLowestPrice = x.spotMaxPricePercentageOverLowestPrice
            this.totalLocalStorageGb = x.totalLocalStorageGb
            this.vCpuCount = x.vCpuCount
        }

        // Passes the builder to the private constructor, which reads each field once; reassigning
        // builder fields afterwards does not alter the built value.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest = InstanceRequirementsRequest(this)

        // No field is required, so unlike InstanceLaunchTemplate nothing is filled in and the
        // builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
