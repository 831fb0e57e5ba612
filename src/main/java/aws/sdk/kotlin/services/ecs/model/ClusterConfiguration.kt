/*
 * Bundles two optional nested settings for a cluster, executeCommandConfiguration and
 * managedStorageConfiguration, as an immutable value. Neither is required, so build always
 * succeeds. The companion invoke and copy both apply a block to a Builder and then call build, and
 * copy first loads the current settings.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterConfiguration private constructor(builder: Builder) {
    public val executeCommandConfiguration: aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration? = builder.executeCommandConfiguration
    public val managedStorageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration? = builder.managedStorageConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ClusterConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ClusterConfiguration(")
        append("executeCommandConfiguration=$executeCommandConfiguration,")
        append("managedStorageConfiguration=$managedStorageConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes as 31 * h1 + h2, where h1 and h2 are the two settings' hashes, or 0 when a
        // setting is null. For example, with only managedStorageConfiguration set, hashing to m,
        // the result is m.
        var result = executeCommandConfiguration?.hashCode() ?: 0
        result = 31 * result + (managedStorageConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterConfiguration

        // Nested settings compare through their own equals, so equality here goes only as deep as
        // those types define it.
        if (executeCommandConfiguration != other.executeCommandConfiguration) return false
        if (managedStorageConfiguration != other.managedStorageConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ClusterConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both settings start as null, so building from an empty block gives a configuration with
        // no settings that hashes to 0.
        public var executeCommandConfiguration: aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration? = null
        public var managedStorageConfiguration: aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ClusterConfiguration) : this() {
            this.executeCommandConfiguration = x.executeCommandConfiguration
            this.managedStorageConfiguration = x.managedStorageConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ClusterConfiguration = ClusterConfiguration(this)

        // Leaves the builder unchanged because both settings may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
