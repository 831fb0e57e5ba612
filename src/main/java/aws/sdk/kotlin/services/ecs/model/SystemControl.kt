/*
 * Pairs an optional namespace with an optional value string as a read-only model object built
 * through the nested Builder. The two fields are independent and either may be null; equality and
 * hashing consider them together, in namespace-then-value order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SystemControl private constructor(builder: Builder) {
    public val namespace: kotlin.String? = builder.namespace
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.SystemControl = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SystemControl(")
        append("namespace=$namespace,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = namespace?.hashCode() ?: 0
        // Order matters: namespace null with value "a" gives 31*0+97 = 97, while namespace "a"
        // with value null gives 97*31+0 = 3007.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SystemControl

        if (namespace != other.namespace) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts from a builder holding both current fields, so a block that sets only value keeps
     * namespace as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.SystemControl = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namespace: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.SystemControl) : this() {
            this.namespace = x.namespace
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.SystemControl = SystemControl(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
