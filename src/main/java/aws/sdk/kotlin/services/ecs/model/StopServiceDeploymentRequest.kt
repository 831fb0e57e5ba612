/*
 * Names a service deployment ARN and a stop type, both optional, in an immutable value built only
 * through its nested Builder. Both invoke and copy fill a Builder, run the caller's block and call
 * build, which passes the builder to the private constructor. Equality, hashing and toString use
 * both fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopServiceDeploymentRequest private constructor(builder: Builder) {
    public val serviceDeploymentArn: kotlin.String? = builder.serviceDeploymentArn
    /**
     * Held as given; no check ties it to the ARN or makes it required.
     */
    public val stopType: aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentStopType? = builder.stopType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopServiceDeploymentRequest(")
        append("serviceDeploymentArn=$serviceDeploymentArn,")
        append("stopType=$stopType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only stopType set and hash s the result is s; with only the ARN set and hash a it
        // is 31 * a, wrapping on Int overflow.
        var result = serviceDeploymentArn?.hashCode() ?: 0
        result = 31 * result + (stopType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or another runtime class gives false; the ARN and stop type are then compared with
        // ==, so null matches only null.
        if (other == null || this::class != other::class) return false

        other as StopServiceDeploymentRequest

        if (serviceDeploymentArn != other.serviceDeploymentArn) return false
        if (stopType != other.stopType) return false

        return true
    }

    /**
     * Copying with an empty block gives an equal but separate request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceDeploymentArn: kotlin.String? = null
        public var stopType: aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentStopType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest) : this() {
            this.serviceDeploymentArn = x.serviceDeploymentArn
            this.stopType = x.stopType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest = StopServiceDeploymentRequest(this)

        // Returns the same builder unchanged, since neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
