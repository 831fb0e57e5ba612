/*
 * Holds an immutable pair of an optional key identifier string and an optional size in GiB, built
 * through the nested Builder. invoke builds from an empty Builder, and copy starts from the
 * current values so only reassigned fields differ. Equality and hashing cover both fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskEphemeralStorage private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * Null means the size was never set, which is different from zero. equals and hashCode keep
     * the two apart: null hashes as 0 here, and Int 0 also hashes to 0.
     */
    public val sizeInGib: kotlin.Int? = builder.sizeInGib

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskEphemeralStorage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskEphemeralStorage(")
        append("kmsKeyId=$kmsKeyId,")
        append("sizeInGib=$sizeInGib")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: with kmsKeyId null and sizeInGib 20, result is 0 and then 31 * 0 + 20 =
        // 20, because an Int hashes to its own value.
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (sizeInGib?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskEphemeralStorage

        // The check stops at the first differing field. String comparison here is by content, not
        // identity.
        if (kmsKeyId != other.kmsKeyId) return false
        if (sizeInGib != other.sizeInGib) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskEphemeralStorage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null
        public var sizeInGib: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskEphemeralStorage) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.sizeInGib = x.sizeInGib
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskEphemeralStorage = TaskEphemeralStorage(this)

        // Both fields are optional, so this returns the builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
