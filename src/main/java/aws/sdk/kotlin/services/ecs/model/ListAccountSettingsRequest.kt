/*
 * Carries the inputs for one listing call as an immutable object; all six are optional and consist
 * of a flag, a page size, a SettingName, a continuation token and two strings. It is built through
 * its Builder. The invoke and copy entry points differ only in whether the fields start empty or
 * from an existing request. copy can therefore produce a request that differs only in nextToken,
 * with the other five fields carried over. Equality, hashing and toString cover all six fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAccountSettingsRequest private constructor(builder: Builder) {
    public val effectiveSettings: kotlin.Boolean? = builder.effectiveSettings
    public val maxResults: kotlin.Int? = builder.maxResults
    public val name: aws.sdk.kotlin.services.ecs.model.SettingName? = builder.name
    public val nextToken: kotlin.String? = builder.nextToken
    public val principalArn: kotlin.String? = builder.principalArn
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAccountSettingsRequest(")
        append("effectiveSettings=$effectiveSettings,")
        append("maxResults=$maxResults,")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("principalArn=$principalArn,")
        append("value=$value")
        append(")")
    }

    /**
     * Worked example: with only maxResults = 10 set, the result goes from 0 to 10. The four
     * remaining null fields then each multiply by 31 and add 0, giving 10 × 31^4 = 9,235,210.
     */
    override fun hashCode(): kotlin.Int {
        var result = effectiveSettings?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principalArn?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccountSettingsRequest

        // Compares fields in declaration order and stops at the first mismatch. name is compared
        // using SettingName's own equals.
        if (effectiveSettings != other.effectiveSettings) return false
        if (maxResults != other.maxResults) return false
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (principalArn != other.principalArn) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var effectiveSettings: kotlin.Boolean? = null
        public var maxResults: kotlin.Int? = null
        public var name: aws.sdk.kotlin.services.ecs.model.SettingName? = null
        public var nextToken: kotlin.String? = null
        public var principalArn: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies each field from the given request, so a copy block only needs to set what
        // changes.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest) : this() {
            this.effectiveSettings = x.effectiveSettings
            this.maxResults = x.maxResults
            this.name = x.name
            this.nextToken = x.nextToken
            this.principalArn = x.principalArn
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest = ListAccountSettingsRequest(this)

        // Returns this builder with nothing altered, so unset fields stay null in the built
        // request.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
