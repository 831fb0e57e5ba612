/*
 * Holds a cluster ARN, container ARN, container name, interactive flag, nested Session and task
 * ARN, all nullable, in an immutable object built through the nested Builder. The Session takes
 * part in equals, hashCode and toString through its own methods, while the rest are strings or a
 * Boolean. No field is checked during construction, so an empty Builder builds an all-null
 * instance.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecuteCommandResponse private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val containerArn: kotlin.String? = builder.containerArn
    public val containerName: kotlin.String? = builder.containerName
    public val interactive: kotlin.Boolean? = builder.interactive
    /**
     * This is a nested model object, so the response's equality and hashing defer to Session's own
     * equals and hashCode.
     */
    public val session: aws.sdk.kotlin.services.ecs.model.Session? = builder.session
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including the session through its toString. Nothing
     * is masked in this method, so whatever Session's toString produces appears wherever this
     * object is printed.
     */
    override fun toString(): kotlin.String = buildString {
        append("ExecuteCommandResponse(")
        append("clusterArn=$clusterArn,")
        append("containerArn=$containerArn,")
        append("containerName=$containerName,")
        append("interactive=$interactive,")
        append("session=$session,")
        append("taskArn=$taskArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (containerArn?.hashCode() ?: 0)
        result = 31 * result + (containerName?.hashCode() ?: 0)
        result = 31 * result + (interactive?.hashCode() ?: 0)
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check comes first, so comparing with a request or any other type returns
        // false before any field is read.
        if (other == null || this::class != other::class) return false

        other as ExecuteCommandResponse

        if (clusterArn != other.clusterArn) return false
        if (containerArn != other.containerArn) return false
        if (containerName != other.containerName) return false
        if (interactive != other.interactive) return false
        if (session != other.session) return false
        if (taskArn != other.taskArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var containerArn: kotlin.String? = null
        public var containerName: kotlin.String? = null
        public var interactive: kotlin.Boolean? = null
        public var session: aws.sdk.kotlin.services.ecs.model.Session? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields, and the Session reference is shared with the source rather than
        // duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse) : this() {
            this.clusterArn = x.clusterArn
            this.containerArn = x.containerArn
            this.containerName = x.containerName
            this.interactive = x.interactive
            this.session = x.session
            this.taskArn = x.taskArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse = ExecuteCommandResponse(this)

        // There is no required field, so there is nothing to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
