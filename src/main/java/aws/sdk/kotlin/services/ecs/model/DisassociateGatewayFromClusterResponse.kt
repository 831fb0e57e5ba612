/*
 * Holds an optional clusterArn string, an optional gatewayArn string and an optional
 * GatewayClusterAssociationStatus in an object whose fields are fixed once build runs. Instances
 * come only from Builder.build, reached either by the companion invoke with an empty Builder or by
 * copy with a Builder prefilled from an existing instance. equals, hashCode and toString compare,
 * mix and print the same three fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateGatewayFromClusterResponse private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val gatewayArn: kotlin.String? = builder.gatewayArn
    public val status: aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateGatewayFromClusterResponse(")
        append("clusterArn=$clusterArn,")
        append("gatewayArn=$gatewayArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (gatewayArn?.hashCode() ?: 0)
        // Worked case: all three fields null gives 0, and only status set to a value hashing to s
        // gives s.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateGatewayFromClusterResponse

        if (clusterArn != other.clusterArn) return false
        if (gatewayArn != other.gatewayArn) return false
        // status is compared with its own equals, so the result depends on how
        // GatewayClusterAssociationStatus defines equality.
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var gatewayArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationStatus? = null

        @PublishedApi
        internal constructor()

        // Assigns each field from the instance, so a Builder seeded this way starts with exactly
        // that instance's values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse) : this() {
            this.clusterArn = x.clusterArn
            this.gatewayArn = x.gatewayArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse = DisassociateGatewayFromClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
