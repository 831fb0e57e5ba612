/*
 * Wraps a single non-null Int, sizeInGib, in an immutable value made through the nested Builder.
 * Because the Builder defaults the field to 0, build never fails and there is no null state.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EphemeralStorage private constructor(builder: Builder) {
    /**
     * Copied straight from the Builder with no check, so a Builder left unset yields 0.
     */
    public val sizeInGib: kotlin.Int = builder.sizeInGib

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.EphemeralStorage = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EphemeralStorage(")
        append("sizeInGib=$sizeInGib")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so a sizeInGib of 21 gives a hashCode of 21, and 0 gives 0.
        var result = sizeInGib.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EphemeralStorage

        if (sizeInGib != other.sizeInGib) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.EphemeralStorage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Non-null with a default of 0, so the Builder cannot represent a value that was never
        // set. Setting 0 explicitly and leaving the field unset build equal objects.
        public var sizeInGib: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.EphemeralStorage) : this() {
            this.sizeInGib = x.sizeInGib
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.EphemeralStorage = EphemeralStorage(this)

        // The only field already has a default, so nothing needs filling.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
