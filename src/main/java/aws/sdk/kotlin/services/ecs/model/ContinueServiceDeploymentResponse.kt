/*
 * Holds one optional ARN string as an immutable value that can only be created through its nested
 * Builder. The companion invoke starts from an empty Builder, and copy seeds a Builder from the
 * current instance, so fields the block leaves unset keep their old values. Equality, hashing and
 * the string form all depend on that single field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

class ContinueServiceDeploymentResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the service deployment.
     */
    val serviceDeploymentArn: kotlin.String? = builder.serviceDeploymentArn

    override fun toString(): String = buildString {
        append("ContinueServiceDeploymentResponse(")
        append("serviceDeploymentArn=$serviceDeploymentArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0, so two instances with null ARNs get equal hashes, which matches
        // equals treating them as equal.
        var result = serviceDeploymentArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContinueServiceDeploymentResponse

        if (serviceDeploymentArn != other.serviceDeploymentArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ContinueServiceDeploymentResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ContinueServiceDeploymentResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the service deployment.
         */
        var serviceDeploymentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContinueServiceDeploymentResponse) : this() {
            this.serviceDeploymentArn = x.serviceDeploymentArn
        }

        @PublishedApi
        internal fun build(): ContinueServiceDeploymentResponse = ContinueServiceDeploymentResponse(this)

        /**
         * @suppress
         */
        internal fun correctErrors(): Builder = this
    }
}
