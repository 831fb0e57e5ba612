/*
 * Describes a managed block storage volume with twelve properties, built through the nested
 * Builder. roleArn is the one required property: the private constructor rejects a null roleArn,
 * so invoke or copy throws when the block leaves it null. correctErrors can fill in a missing
 * roleArn first so that build succeeds. equals and hashCode walk all twelve properties in the same
 * declaration order, and toString prints them in that order too.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskManagedEbsVolumeConfiguration private constructor(builder: Builder) {
    public val encrypted: kotlin.Boolean? = builder.encrypted
    public val filesystemType: aws.sdk.kotlin.services.ecs.model.TaskFilesystemType? = builder.filesystemType
    public val iops: kotlin.Int? = builder.iops
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * requireNotNull throws IllegalArgumentException with the given message when builder.roleArn
     * is null. Every constructed instance therefore has a non-null roleArn.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val sizeInGib: kotlin.Int? = builder.sizeInGib
    public val snapshotId: kotlin.String? = builder.snapshotId
    /**
     * The property holds the list reference the builder had, and equality on it compares elements
     * in order.
     */
    public val tagSpecifications: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.EbsTagSpecification>? = builder.tagSpecifications
    public val terminationPolicy: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy? = builder.terminationPolicy
    public val throughput: kotlin.Int? = builder.throughput
    public val volumeInitializationRate: kotlin.Int? = builder.volumeInitializationRate
    public val volumeType: kotlin.String? = builder.volumeType

    public companion object {
        /**
         * This throws IllegalArgumentException if the block does not assign roleArn, because build
         * goes straight to the constructor without calling correctErrors.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskManagedEbsVolumeConfiguration(")
        append("encrypted=$encrypted,")
        append("filesystemType=$filesystemType,")
        append("iops=$iops,")
        append("kmsKeyId=$kmsKeyId,")
        append("roleArn=$roleArn,")
        append("sizeInGib=$sizeInGib,")
        append("snapshotId=$snapshotId,")
        append("tagSpecifications=$tagSpecifications,")
        append("terminationPolicy=$terminationPolicy,")
        append("throughput=$throughput,")
        append("volumeInitializationRate=$volumeInitializationRate,")
        append("volumeType=$volumeType")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * adding 0. Int overflow wraps silently. Example: with only roleArn set and hashing to h, the
     * result is h multiplied by 31 seven times for the seven fields after it, which is h * 31^7
     * with wrap-around.
     */
    override fun hashCode(): kotlin.Int {
        var result = encrypted?.hashCode() ?: 0
        result = 31 * result + (filesystemType?.hashCode() ?: 0)
        result = 31 * result + (iops?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        // roleArn is non-null by construction, so it is hashed without a null fallback.
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + (sizeInGib?.hashCode() ?: 0)
        result = 31 * result + (snapshotId?.hashCode() ?: 0)
        result = 31 * result + (tagSpecifications?.hashCode() ?: 0)
        result = 31 * result + (terminationPolicy?.hashCode() ?: 0)
        result = 31 * result + (throughput?.hashCode() ?: 0)
        result = 31 * result + (volumeInitializationRate?.hashCode() ?: 0)
        result = 31 * result + (volumeType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskManagedEbsVolumeConfiguration

        // The fields are compared in declaration order, and the method returns at the first
        // mismatch. Two configurations that differ only in tagSpecifications order are unequal,
        // because list equality is order-sensitive.
        if (encrypted != other.encrypted) return false
        if (filesystemType != other.filesystemType) return false
        if (iops != other.iops) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (roleArn != other.roleArn) return false
        if (sizeInGib != other.sizeInGib) return false
        if (snapshotId != other.snapshotId) return false
        if (tagSpecifications != other.tagSpecifications) return false
        if (terminationPolicy != other.terminationPolicy) return false
        if (throughput != other.throughput) return false
        if (volumeInitializationRate != other.volumeInitializationRate) return false
        if (volumeType != other.volumeType) return false

        return true
    }

    /**
     * The builder starts with a non-null roleArn copied from this instance. The copy fails only if
     * the block sets roleArn back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var encrypted: kotlin.Boolean? = null
        public var filesystemType: aws.sdk.kotlin.services.ecs.model.TaskFilesystemType? = null
        public var iops: kotlin.Int? = null
        public var kmsKeyId: kotlin.String? = null
        // This is nullable here so the DSL can start empty, but build requires it to be non-null.
        // Set it yourself or call correctErrors before building.
        public var roleArn: kotlin.String? = null
        public var sizeInGib: kotlin.Int? = null
        public var snapshotId: kotlin.String? = null
        public var tagSpecifications: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.EbsTagSpecification>? = null
        public var terminationPolicy: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy? = null
        public var throughput: kotlin.Int? = null
        public var volumeInitializationRate: kotlin.Int? = null
        public var volumeType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration) : this() {
            this.encrypted = x.encrypted
            this.filesystemType = x.filesystemType
            this.iops = x.iops
            this.kmsKeyId = x.kmsKeyId
            this.roleArn = x.roleArn
            this.sizeInGib = x.sizeInGib
            this.snapshotId = x.snapshotId
            this.tagSpecifications = x.tagSpecifications
            this.terminationPolicy = x.terminationPolicy
            this.throughput = x.throughput
            this.volumeInitializationRate = x.volumeInitializationRate
            this.volumeType = x.volumeType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration = TaskManagedEbsVolumeConfiguration(this)

        // This replaces a null roleArn with an empty string so that the requireNotNull check in
        // the constructor passes. A roleArn that is already set is left untouched, and no other
        // property is changed.
        internal fun correctErrors(): Builder {
            if (roleArn == null) {
                roleArn = ""
            }
            return this
        }
    }
}
