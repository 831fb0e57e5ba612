/*
 * Immutable request carrying a list of daemon deployment ARNs to describe. A Builder filled by
 * invoke or copy feeds the private constructor. Equality, hashing and toString depend only on that
 * list.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDaemonDeploymentsRequest private constructor(builder: Builder) {
    /**
     * Null when never set. An empty list is a separate value and compares unequal to null.
     */
    public val daemonDeploymentArns: kotlin.collections.List<kotlin.String>? = builder.daemonDeploymentArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDaemonDeploymentsRequest(")
        // Prints the list with its standard toString, for example daemonDeploymentArns=[arn1,
        // arn2].
        append("daemonDeploymentArns=$daemonDeploymentArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the list's own hash, so requests holding equal lists in the same order hash
        // the same.
        var result = daemonDeploymentArns?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDaemonDeploymentsRequest

        if (daemonDeploymentArns != other.daemonDeploymentArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var daemonDeploymentArns: kotlin.collections.List<kotlin.String>? = null

        // No-argument constructor used by invoke. Being internal but @PublishedApi lets the public
        // inline functions call it from the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest) : this() {
            this.daemonDeploymentArns = x.daemonDeploymentArns
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest = DescribeDaemonDeploymentsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
