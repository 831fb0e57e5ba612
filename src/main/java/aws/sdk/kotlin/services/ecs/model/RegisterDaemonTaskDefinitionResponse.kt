/*
 * Holds the ARN returned after registering a daemon task definition, as an immutable value made
 * through a DSL builder. The companion invoke and copy both fill a Builder, run the caller's block
 * on it, then call build, which passes the builder to the private constructor that reads its one
 * field. Equality and hashing depend only on that ARN.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterDaemonTaskDefinitionResponse private constructor(builder: Builder) {
    /**
     * The full Amazon Resource Name (ARN) of the newly registered daemon task definition.
     */
    public val daemonTaskDefinitionArn: String? = builder.daemonTaskDefinitionArn

    public companion object {
        /**
         * Lets callers write RegisterDaemonTaskDefinitionResponse { ... }; an ARN the block never
         * sets stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterDaemonTaskDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterDaemonTaskDefinitionResponse(")
        append("daemonTaskDefinitionArn=$daemonTaskDefinitionArn")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode extension yields 0 for a null ARN, so two empty responses hash
     * alike, as equals requires.
     */
    override fun hashCode(): Int = daemonTaskDefinitionArn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterDaemonTaskDefinitionResponse

        if (daemonTaskDefinitionArn != other.daemonTaskDefinitionArn) return false

        return true
    }

    /**
     * The builder starts from this instance, so an empty block gives an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegisterDaemonTaskDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The full Amazon Resource Name (ARN) of the newly registered daemon task definition.
         */
        public var daemonTaskDefinitionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterDaemonTaskDefinitionResponse) : this() {
            this.daemonTaskDefinitionArn = x.daemonTaskDefinitionArn
        }

        @PublishedApi
        internal fun build(): RegisterDaemonTaskDefinitionResponse = RegisterDaemonTaskDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
