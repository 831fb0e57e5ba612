/*
 * Holds an immutable device record whose id and type are both required. invoke and copy run a
 * Builder block and then build(). The constructor rejects a null field through requireNotNull, and
 * copy starts from the current values, so the block changes only the fields it sets.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlatformDevice private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's id is
     * null, so every built instance has a non-null id.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val type: aws.sdk.kotlin.services.ecs.model.PlatformDeviceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PlatformDevice = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PlatformDevice(")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id.hashCode()
        // Mixes the two field hashes with the multiplier 31: an id hash of 97 and a type hash of 5
        // give 31 * 97 + 5 = 3012.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlatformDevice

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PlatformDevice = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.ecs.model.PlatformDeviceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PlatformDevice) : this() {
            this.id = x.id
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PlatformDevice = PlatformDevice(this)

        // Replaces a null id with an empty string and a null type with SdkUnknown("no value
        // provided"), so a build() that follows cannot fail its null checks.
        internal fun correctErrors(): Builder {
            if (id == null) {
                id = ""
            }
            if (type == null) {
                type = aws.sdk.kotlin.services.ecs.model.PlatformDeviceType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
