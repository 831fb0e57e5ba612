/*
 * Bundles cluster, command, container, interactive and task values as nullable fields of an
 * immutable object built through the nested Builder. No field is checked during construction, so a
 * request with any value missing still builds. equals, hashCode and toString cover all five fields
 * in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecuteCommandRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val command: kotlin.String? = builder.command
    public val container: kotlin.String? = builder.container
    /**
     * Nullable, so leaving it unset keeps null instead of defaulting to false.
     */
    public val interactive: kotlin.Boolean? = builder.interactive
    public val task: kotlin.String? = builder.task

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecuteCommandRequest(")
        append("cluster=$cluster,")
        append("command=$command,")
        append("container=$container,")
        append("interactive=$interactive,")
        append("task=$task")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with only task set, the first four steps keep result at 0, so the hash equals
        // task's hash. With only cluster set, the hash is cluster's hash multiplied by 31 four
        // times, wrapping on Int overflow.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (command?.hashCode() ?: 0)
        result = 31 * result + (container?.hashCode() ?: 0)
        result = 31 * result + (interactive?.hashCode() ?: 0)
        result = 31 * result + (task?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecuteCommandRequest

        if (cluster != other.cluster) return false
        if (command != other.command) return false
        if (container != other.container) return false
        if (interactive != other.interactive) return false
        if (task != other.task) return false

        return true
    }

    /**
     * The block runs on a Builder pre-filled from this request, so copy { command = "ls" } keeps
     * cluster, container, interactive and task and swaps only the command.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var command: kotlin.String? = null
        public var container: kotlin.String? = null
        public var interactive: kotlin.Boolean? = null
        public var task: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest) : this() {
            this.cluster = x.cluster
            this.command = x.command
            this.container = x.container
            this.interactive = x.interactive
            this.task = x.task
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest = ExecuteCommandRequest(this)

        // There are no required fields, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
