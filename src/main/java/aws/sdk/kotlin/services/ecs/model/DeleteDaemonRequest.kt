/*
 * Holds a single nullable daemonArn string, filled in through the nested Builder by invoke or copy
 * and fixed once built.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDaemonRequest private constructor(builder: Builder) {
    public val daemonArn: kotlin.String? = builder.daemonArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDaemonRequest(")
        append("daemonArn=$daemonArn")
        append(")")
    }

    /**
     * With one field the hash is just daemonArn's hash, for example 97 for "a", or 0 when it is
     * null.
     */
    override fun hashCode(): kotlin.Int {
        var result = daemonArn?.hashCode() ?: 0
        return result
    }

    /**
     * Two requests are equal when both daemonArn values are null or are equal strings; string
     * comparison is case-sensitive, so "A" and "a" differ.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDaemonRequest

        if (daemonArn != other.daemonArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts null, and leaving it unset still lets build succeed, because build performs no
        // check.
        public var daemonArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest) : this() {
            this.daemonArn = x.daemonArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest = DeleteDaemonRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
