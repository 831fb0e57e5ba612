/*
 * Wraps the optional Cluster returned for a cluster settings update in an immutable object made
 * through a Builder. With only one nullable field, build() always succeeds, and copy carries the
 * same reference into a new Builder.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateClusterSettingsResponse private constructor(builder: Builder) {
    public val cluster: aws.sdk.kotlin.services.ecs.model.Cluster? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateClusterSettingsResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the Cluster's own hash, or 0 when it is null, which keeps it consistent with
        // equals comparing only this field.
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateClusterSettingsResponse

        // Defers to Cluster's equals, so the result follows however that class defines equality.
        if (cluster != other.cluster) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: aws.sdk.kotlin.services.ecs.model.Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse = UpdateClusterSettingsResponse(this)

        // Returns the builder unchanged, because the single field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
