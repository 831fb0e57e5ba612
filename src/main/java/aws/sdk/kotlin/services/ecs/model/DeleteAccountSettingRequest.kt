/*
 * Carries a name of type SettingName and a principalArn string as an immutable pair, built through
 * the nested Builder with invoke or copy. Neither value is required, so an instance with both null
 * can be built.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAccountSettingRequest private constructor(builder: Builder) {
    public val name: aws.sdk.kotlin.services.ecs.model.SettingName? = builder.name
    public val principalArn: kotlin.String? = builder.principalArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAccountSettingRequest(")
        append("name=$name,")
        append("principalArn=$principalArn")
        append(")")
    }

    /**
     * Example: name null and principalArn "a" give 31 * 0 + 97 = 97; with both null the hash is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (principalArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality requires the same class and matching name and principalArn, and the name comparison
     * relies on SettingName's own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAccountSettingRequest

        if (name != other.name) return false
        if (principalArn != other.principalArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: aws.sdk.kotlin.services.ecs.model.SettingName? = null
        public var principalArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both values across so copy can override just one; for example, copy {
        // principalArn = "b" } keeps name.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest) : this() {
            this.name = x.name
            this.principalArn = x.principalArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest = DeleteAccountSettingRequest(this)

        // Returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
