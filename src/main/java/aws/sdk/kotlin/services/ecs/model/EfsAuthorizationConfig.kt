/*
 * Pairs an optional accessPointId string with an optional iam value in an immutable object built
 * through the nested Builder, with equality and hashing over both fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EfsAuthorizationConfig private constructor(builder: Builder) {
    public val accessPointId: kotlin.String? = builder.accessPointId
    public val iam: aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfigIam? = builder.iam

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EfsAuthorizationConfig(")
        append("accessPointId=$accessPointId,")
        append("iam=$iam")
        append(")")
    }

    /**
     * The result is the hash of accessPointId times 31 plus the hash of iam, with 0 standing in
     * for either null. An instance with both fields null therefore hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessPointId?.hashCode() ?: 0
        result = 31 * result + (iam?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EfsAuthorizationConfig

        if (accessPointId != other.accessPointId) return false
        // SdkUnknown is a data class, so two iam values wrapping the same string compare equal
        // here.
        if (iam != other.iam) return false

        return true
    }

    /**
     * Starts from this instance's two fields and lets the block overwrite either one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessPointId: kotlin.String? = null
        public var iam: aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfigIam? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig) : this() {
            this.accessPointId = x.accessPointId
            this.iam = x.iam
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig = EfsAuthorizationConfig(this)

        // Nothing here is required, so the Builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
