/*
 * Carries one optional Int, storageSizeGib, in an immutable value made through a Builder, with
 * null meaning the size was not set.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedInstancesStorageConfiguration private constructor(builder: Builder) {
    /**
     * Because the type is Int? rather than Int, an unset size stays null instead of becoming 0,
     * and equals tells the two cases apart.
     */
    public val storageSizeGib: kotlin.Int? = builder.storageSizeGib

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedInstancesStorageConfiguration(")
        append("storageSizeGib=$storageSizeGib")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null size hashes to 0, and so does a size of 0, since Int.hashCode returns the value
        // itself; equals still separates these two cases.
        var result = storageSizeGib?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedInstancesStorageConfiguration

        if (storageSizeGib != other.storageSizeGib) return false

        return true
    }

    /**
     * With the default empty block this returns an equal copy; assigning storageSizeGib in block
     * changes only the new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var storageSizeGib: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration) : this() {
            this.storageSizeGib = x.storageSizeGib
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration = ManagedInstancesStorageConfiguration(this)

        // The single field is optional, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
