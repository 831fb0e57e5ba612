/*
 * Wraps a single Boolean flag, useLocalStorage, in an immutable value that is created through a
 * Builder.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedInstancesLocalStorageConfiguration private constructor(builder: Builder) {
    /**
     * The field is not nullable: a Builder that is never touched yields false, so an unset flag
     * and an explicit false cannot be told apart.
     */
    public val useLocalStorage: kotlin.Boolean = builder.useLocalStorage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedInstancesLocalStorageConfiguration(")
        append("useLocalStorage=$useLocalStorage")
        append(")")
    }

    /**
     * Boolean.hashCode returns 1231 for true and 1237 for false, so the hash is always one of
     * these two values.
     */
    override fun hashCode(): kotlin.Int {
        var result = useLocalStorage.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal, whatever its flag value.
        if (other == null || this::class != other::class) return false

        other as ManagedInstancesLocalStorageConfiguration

        if (useLocalStorage != other.useLocalStorage) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var useLocalStorage: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration) : this() {
            this.useLocalStorage = x.useLocalStorage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration = ManagedInstancesLocalStorageConfiguration(this)

        // useLocalStorage always has a value, so there is nothing to fill in and the Builder is
        // returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
