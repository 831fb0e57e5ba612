/*
 * Holds a setting's name, principal ARN, type and value, with name and type kept as the typed
 * wrappers SettingName and SettingType rather than plain strings. Both invoke and copy fill a
 * Builder, run the caller's block and call build, which passes the builder to the private
 * constructor. Equality, hashing and toString use all four fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Setting private constructor(builder: Builder) {
    /**
     * With the SettingName type shown, any name is an SdkUnknown wrapping its raw string, and
     * toString prints it in that form, such as SdkUnknown(x).
     */
    public val name: aws.sdk.kotlin.services.ecs.model.SettingName? = builder.name
    public val principalArn: kotlin.String? = builder.principalArn
    public val type: aws.sdk.kotlin.services.ecs.model.SettingType? = builder.type
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Setting = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Setting(")
        append("name=$name,")
        append("principalArn=$principalArn,")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Because SdkUnknown is a data class, two settings whose names wrap the same string add
        // the same amount here.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (principalArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Setting

        // Names are compared as wrappers, so two SdkUnknown names holding the same string match.
        if (name != other.name) return false
        if (principalArn != other.principalArn) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Keeps all four values except those the block overwrites.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Setting = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: aws.sdk.kotlin.services.ecs.model.SettingName? = null
        public var principalArn: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.ecs.model.SettingType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Setting) : this() {
            this.name = x.name
            this.principalArn = x.principalArn
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Setting = Setting(this)

        // Returns the same builder with no change, since no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
