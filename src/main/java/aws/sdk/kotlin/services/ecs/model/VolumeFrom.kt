/*
 * Holds an optional read-only flag and an optional source container name as an immutable value. It
 * is created through the nested Builder, either by the companion invoke or by copy. Equality,
 * hashing and printing all cover both fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VolumeFrom private constructor(builder: Builder) {
    public val readOnly: kotlin.Boolean? = builder.readOnly
    public val sourceContainer: kotlin.String? = builder.sourceContainer

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.VolumeFrom = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VolumeFrom(")
        append("readOnly=$readOnly,")
        append("sourceContainer=$sourceContainer")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Boolean hashes use the JVM values 1231 for true and 1237 for false. So readOnly = true
        // with no sourceContainer gives 1231 * 31 + 0 = 38161.
        var result = readOnly?.hashCode() ?: 0
        result = 31 * result + (sourceContainer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VolumeFrom

        if (readOnly != other.readOnly) return false
        if (sourceContainer != other.sourceContainer) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.VolumeFrom = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var readOnly: kotlin.Boolean? = null
        public var sourceContainer: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a new Builder from an existing instance, so copy can change one field and keep the
        // other.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.VolumeFrom) : this() {
            this.readOnly = x.readOnly
            this.sourceContainer = x.sourceContainer
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.VolumeFrom = VolumeFrom(this)

        // Passes the Builder through untouched, since neither field has to be present for build to
        // succeed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
