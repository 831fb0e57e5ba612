/*
 * Wraps one nullable Setting in an immutable object built only through Builder; toString, hashCode
 * and equals all depend on that single value.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAccountSettingResponse private constructor(builder: Builder) {
    public val setting: aws.sdk.kotlin.services.ecs.model.Setting? = builder.setting

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse = Builder().apply(block).build()
    }

    /**
     * Prints DeleteAccountSettingResponse(setting=null) when nothing was set, otherwise the
     * Setting's own toString inside the parentheses.
     */
    override fun toString(): kotlin.String = buildString {
        append("DeleteAccountSettingResponse(")
        append("setting=$setting")
        append(")")
    }

    /**
     * The hash is the Setting's hash, or 0 when setting is null, so a response without a setting
     * always hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = setting?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAccountSettingResponse

        if (setting != other.setting) return false

        return true
    }

    /**
     * Calling copy() with no block gives a distinct object that still equals this one, since the
     * same Setting reference is carried over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var setting: aws.sdk.kotlin.services.ecs.model.Setting? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse) : this() {
            this.setting = x.setting
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse = DeleteAccountSettingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
