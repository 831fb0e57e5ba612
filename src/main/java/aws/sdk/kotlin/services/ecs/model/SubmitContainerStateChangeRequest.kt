/*
 * Describes one container state report, with cluster, task, container name, runtime id, status,
 * exit code, reason and network bindings, as a read-only request object. All eight fields are
 * nullable and set on the nested Builder; build hands the builder to the private constructor,
 * which reads each value once, so later changes to scalar builder fields do not reach a built
 * request. equals, hashCode and toString each walk the fields in the same declaration order, which
 * keeps equal objects hashing alike.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitContainerStateChangeRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val containerName: kotlin.String? = builder.containerName
    /**
     * exitCode is a nullable Int, so an unset code and an exit code of 0 both add 0 to the hash,
     * yet equals still tells them apart.
     */
    public val exitCode: kotlin.Int? = builder.exitCode
    public val networkBindings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkBinding>? = builder.networkBindings
    public val reason: kotlin.String? = builder.reason
    public val runtimeId: kotlin.String? = builder.runtimeId
    public val status: kotlin.String? = builder.status
    public val task: kotlin.String? = builder.task

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, with unset ones as the text null, separated by commas without spaces;
     * network bindings appear through the list's own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("SubmitContainerStateChangeRequest(")
        append("cluster=$cluster,")
        append("containerName=$containerName,")
        append("exitCode=$exitCode,")
        append("networkBindings=$networkBindings,")
        append("reason=$reason,")
        append("runtimeId=$runtimeId,")
        append("status=$status,")
        append("task=$task")
        append(")")
    }

    /**
     * Example with only exitCode = 1 set: cluster and containerName give 0, exitCode gives 31*0+1
     * = 1, and the five later fields each multiply by 31 and add 0, giving 31^5 = 28629151.
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (containerName?.hashCode() ?: 0)
        result = 31 * result + (exitCode?.hashCode() ?: 0)
        result = 31 * result + (networkBindings?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (runtimeId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (task?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubmitContainerStateChangeRequest

        if (cluster != other.cluster) return false
        if (containerName != other.containerName) return false
        if (exitCode != other.exitCode) return false
        // List equality compares element by element, so the same bindings in a different order
        // make two requests unequal, and each NetworkBinding's own equals decides per element.
        if (networkBindings != other.networkBindings) return false
        if (reason != other.reason) return false
        if (runtimeId != other.runtimeId) return false
        if (status != other.status) return false
        if (task != other.task) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var containerName: kotlin.String? = null
        public var exitCode: kotlin.Int? = null
        public var networkBindings: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.NetworkBinding>? = null
        public var reason: kotlin.String? = null
        public var runtimeId: kotlin.String? = null
        public var status: kotlin.String? = null
        public var task: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies references field by field; the networkBindings list is shared with the source
        // rather than duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest) : this() {
            this.cluster = x.cluster
            this.containerName = x.containerName
            this.exitCode = x.exitCode
            this.networkBindings = x.networkBindings
            this.reason = x.reason
            this.runtimeId = x.runtimeId
            this.status = x.status
            this.task = x.task
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest = SubmitContainerStateChangeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
