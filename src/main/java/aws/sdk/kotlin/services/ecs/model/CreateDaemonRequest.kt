/*
 * Carries the inputs for creating a daemon as an immutable value whose eleven properties are all
 * nullable and read once from a Builder. Callers build it with the companion invoke or derive a
 * variant with copy; both run a DSL block on a Builder and then call build, which passes the
 * Builder to the private constructor. Nothing here validates or defaults any property, so a
 * request with every field null builds without error.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder's build is the only way to get an instance; reassigning
 * a Builder property afterwards does not reach an instance already built.
 */
public class CreateDaemonRequest private constructor(builder: Builder) {
    /**
     * The list reference is stored as given, so the instance and the Builder point at the same
     * list rather than separate copies.
     */
    public val capacityProviderArns: kotlin.collections.List<kotlin.String>? = builder.capacityProviderArns
    public val clientToken: kotlin.String? = builder.clientToken
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val critical: kotlin.Boolean? = builder.critical
    public val daemonName: kotlin.String? = builder.daemonName
    public val daemonTaskDefinitionArn: kotlin.String? = builder.daemonTaskDefinitionArn
    public val deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration? = builder.deploymentConfiguration
    public val enableEcsManagedTags: kotlin.Boolean? = builder.enableEcsManagedTags
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.DaemonPropagateTags? = builder.propagateTags
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags

    public companion object {
        /**
         * Starts from a Builder whose properties are all null, so anything the block does not set
         * stays null in the request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDaemonRequest(")
        append("capacityProviderArns=$capacityProviderArns,")
        append("clientToken=$clientToken,")
        append("clusterArn=$clusterArn,")
        append("critical=$critical,")
        append("daemonName=$daemonName,")
        append("daemonTaskDefinitionArn=$daemonTaskDefinitionArn,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("propagateTags=$propagateTags,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the eleven property hashes in declaration order with multiplier 31, counting null
        // as 0; for example, if only clusterArn is set with hash h, the result is 31^8 * h wrapped
        // to Int, since eight properties follow clusterArn.
        var result = capacityProviderArns?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (critical?.hashCode() ?: 0)
        result = 31 * result + (daemonName?.hashCode() ?: 0)
        result = 31 * result + (daemonTaskDefinitionArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each property with ==, so two lists
        // with equal elements in the same order count as equal.
        if (other == null || this::class != other::class) return false

        other as CreateDaemonRequest

        if (capacityProviderArns != other.capacityProviderArns) return false
        if (clientToken != other.clientToken) return false
        if (clusterArn != other.clusterArn) return false
        if (critical != other.critical) return false
        if (daemonName != other.daemonName) return false
        if (daemonTaskDefinitionArn != other.daemonTaskDefinitionArn) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (propagateTags != other.propagateTags) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Loads a Builder from this request, applies the block and builds a new request; properties
     * the block leaves alone keep the original references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest = Builder(this).apply(block).build()

    /**
     * Mutable staging area for the request; every property starts null and is read once by build.
     */
    @SdkDsl
    public class Builder {
        public var capacityProviderArns: kotlin.collections.List<kotlin.String>? = null
        public var clientToken: kotlin.String? = null
        public var clusterArn: kotlin.String? = null
        public var critical: kotlin.Boolean? = null
        public var daemonName: kotlin.String? = null
        public var daemonTaskDefinitionArn: kotlin.String? = null
        public var deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration? = null
        public var enableEcsManagedTags: kotlin.Boolean? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.DaemonPropagateTags? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null

        // Both constructors are @PublishedApi so the public inline invoke and copy can call them
        // while they stay internal.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest) : this() {
            this.capacityProviderArns = x.capacityProviderArns
            this.clientToken = x.clientToken
            this.clusterArn = x.clusterArn
            this.critical = x.critical
            this.daemonName = x.daemonName
            this.daemonTaskDefinitionArn = x.daemonTaskDefinitionArn
            this.deploymentConfiguration = x.deploymentConfiguration
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.propagateTags = x.propagateTags
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest = CreateDaemonRequest(this)

        // Returns the builder untouched, since no property here has to be non-null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
