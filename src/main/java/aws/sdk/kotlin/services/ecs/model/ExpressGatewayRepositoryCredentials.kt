package aws.sdk.kotlin.services.ecs.model

/**
 * The Amazon Resource Name (ARN) or name of the credentials parameter in Secrets
 * Manager that contains the credentials for the container image's
 * private repository.
 *
 * @property credentialsParameter The Amazon Resource Name (ARN) or name of the credentials parameter in Secrets Manager that contains the credentials for the container image's private repository.
 */
public class ExpressGatewayRepositoryCredentials private constructor(builder: Builder) {
    /**
     * Null when the builder never set it; nothing here requires a value.
     */
    public val credentialsParameter: kotlin.String? = builder.credentialsParameter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit):
            aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("ExpressGatewayRepositoryCredentials(")
        append("credentialsParameter=$credentialsParameter")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // A null parameter hashes as 0, consistent with equals treating two null parameters as
        // equal.
        var result = credentialsParameter?.hashCode() ?: 0
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Also returns false for a null other, since null?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ExpressGatewayRepositoryCredentials

        if (credentialsParameter != other.credentialsParameter) return false

        return true
    }

    /**
     * The builder starts preloaded with this instance's value, so the block changes only what it
     * assigns, and this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var credentialsParameter: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials) : this() {
            this.credentialsParameter = x.credentialsParameter
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials = ExpressGatewayRepositoryCredentials(this)

        // There are no required fields, so nothing needs a default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
