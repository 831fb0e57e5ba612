/*
 * Holds one page of results as an immutable object: an optional continuation token and an optional
 * list of Setting values. Instances come only from its Builder, reached through the companion
 * invoke or through copy. copy seeds the Builder with this response's fields before the caller's
 * block runs. Equality needs the same exact class, token and list, and the list is compared by its
 * own equals, so element order counts for standard lists.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAccountSettingsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Setting>? = builder.settings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAccountSettingsResponse(")
        append("nextToken=$nextToken,")
        append("settings=$settings")
        append(")")
    }

    /**
     * With nextToken unset, an empty standard list hashes to 1 and makes the result 1, while an
     * unset list gives 0. This matches equals, which also treats an empty list and null as
     * different.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccountSettingsResponse

        if (nextToken != other.nextToken) return false
        if (settings != other.settings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Setting>? = null

        @PublishedApi
        internal constructor()

        // Reuses the response's list reference, so the copy and the original hold the same
        // settings list object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse) : this() {
            this.nextToken = x.nextToken
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse = ListAccountSettingsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
