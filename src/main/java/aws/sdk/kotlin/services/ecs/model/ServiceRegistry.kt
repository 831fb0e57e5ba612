/*
 * Holds four optional values, a container name, two port numbers and a registry ARN, as an
 * immutable object that can only be made through its nested Builder. The companion invoke and copy
 * both fill a Builder, run the caller's block on it and call build, which passes the builder to
 * the private constructor so each field is read from it once. Equality, hashing and the text form
 * all use the same four fields, so two instances built with the same values compare equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceRegistry private constructor(builder: Builder) {
    public val containerName: kotlin.String? = builder.containerName
    public val containerPort: kotlin.Int? = builder.containerPort
    public val port: kotlin.Int? = builder.port
    public val registryArn: kotlin.String? = builder.registryArn

    public companion object {
        /**
         * Lets callers write ServiceRegistry { port = 80 }; any field the block does not set stays
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceRegistry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceRegistry(")
        append("containerName=$containerName,")
        append("containerPort=$containerPort,")
        append("port=$port,")
        append("registryArn=$registryArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declared order with factor 31, and null counts as 0; with only
        // containerPort = 80 set, the running value goes 0, 80, 2480, 76880.
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (registryArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or an object of any other runtime class is never equal; the checks below compare
        // each field with ==, so null matches only null.
        if (other == null || this::class != other::class) return false

        other as ServiceRegistry

        if (containerName != other.containerName) return false
        if (containerPort != other.containerPort) return false
        if (port != other.port) return false
        if (registryArn != other.registryArn) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the result keeps every value the block does not
     * overwrite; with the default empty block it is an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceRegistry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerName: kotlin.String? = null
        public var containerPort: kotlin.Int? = null
        public var port: kotlin.Int? = null
        public var registryArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceRegistry) : this() {
            this.containerName = x.containerName
            this.containerPort = x.containerPort
            this.port = x.port
            this.registryArn = x.registryArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceRegistry = ServiceRegistry(this)

        internal fun correctErrors(): Builder {
            // Changes nothing and returns the same builder, since none of these fields is
            // required.
            return this
        }
    }
}
