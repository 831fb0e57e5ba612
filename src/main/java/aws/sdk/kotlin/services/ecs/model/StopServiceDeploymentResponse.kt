/*
 * Holds the single optional result field of a stop-service-deployment call in a read-only value
 * class. Instances are made only through the nested Builder: the companion invoke or copy runs a
 * lambda on a builder, and build hands that builder to the private constructor, which reads the
 * field once. equals, hashCode and toString all go through serviceDeploymentArn, so two responses
 * with the same string, or both null, are equal and hash alike.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopServiceDeploymentResponse private constructor(builder: Builder) {
    public val serviceDeploymentArn: kotlin.String? = builder.serviceDeploymentArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopServiceDeploymentResponse(")
        append("serviceDeploymentArn=$serviceDeploymentArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceDeploymentArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopServiceDeploymentResponse

        if (serviceDeploymentArn != other.serviceDeploymentArn) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so the block only sets what changes; with the default
     * empty block the result is equal to this object but is a distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceDeploymentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse) : this() {
            this.serviceDeploymentArn = x.serviceDeploymentArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse = StopServiceDeploymentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
