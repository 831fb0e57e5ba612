/*
 * Holds two optional key identifier strings as an immutable value. It is built only by passing a
 * filled Builder to the private constructor, either from scratch through the companion invoke or
 * from an existing instance through copy. equals and hashCode both read both fields, so instances
 * with the same two strings behave as the same key in hash-based collections.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedStorageConfiguration private constructor(builder: Builder) {
    public val fargateEphemeralStorageKmsKeyId: kotlin.String? = builder.fargateEphemeralStorageKmsKeyId
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedStorageConfiguration(")
        append("fargateEphemeralStorageKmsKeyId=$fargateEphemeralStorageKmsKeyId,")
        append("kmsKeyId=$kmsKeyId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With fargateEphemeralStorageKmsKeyId null and kmsKeyId set, the result is just
        // kmsKeyId's hash, since 31 * 0 adds nothing. Putting the same string in the other field
        // gives an instance that equals still treats as different.
        var result = fargateEphemeralStorageKmsKeyId?.hashCode() ?: 0
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedStorageConfiguration

        if (fargateEphemeralStorageKmsKeyId != other.fargateEphemeralStorageKmsKeyId) return false
        if (kmsKeyId != other.kmsKeyId) return false

        return true
    }

    /**
     * The Builder is seeded with both current values, so a block that sets only kmsKeyId keeps
     * fargateEphemeralStorageKmsKeyId from this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fargateEphemeralStorageKmsKeyId: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy; taking both fields from x means build without changes reproduces an equal
        // instance.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration) : this() {
            this.fargateEphemeralStorageKmsKeyId = x.fargateEphemeralStorageKmsKeyId
            this.kmsKeyId = x.kmsKeyId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration = ManagedStorageConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
