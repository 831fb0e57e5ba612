/*
 * Carries the input for a cluster settings update: an optional cluster string and an optional list
 * of ClusterSetting items. The object is built once from a Builder and never changes. copy makes a
 * new Builder from it, applies a block and builds again. Neither field is checked on build.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateClusterSettingsRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * Equality compares this list element by element using ClusterSetting's own equals, so the
     * order of items counts.
     */
    public val settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ClusterSetting>? = builder.settings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateClusterSettingsRequest(")
        append("cluster=$cluster,")
        append("settings=$settings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        // Example: a null cluster and null settings give 0. A null cluster with settings whose
        // list hash is h gives h.
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateClusterSettingsRequest

        if (cluster != other.cluster) return false
        if (settings != other.settings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var settings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ClusterSetting>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest) : this() {
            this.cluster = x.cluster
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest = UpdateClusterSettingsRequest(this)

        // No field is required, so there is nothing to fill in before build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
