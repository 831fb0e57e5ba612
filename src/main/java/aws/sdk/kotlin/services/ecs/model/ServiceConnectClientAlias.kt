/*
 * Holds a client alias with an optional DNS name, a port and optional test traffic rules, built
 * only through the nested Builder by invoke or copy. equals, hashCode and toString cover the three
 * properties in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectClientAlias private constructor(builder: Builder) {
    public val dnsName: kotlin.String? = builder.dnsName
    /**
     * port is a plain Int copied from the Builder, where it defaults to 0. An alias built without
     * setting a port therefore has port 0 rather than failing.
     */
    public val port: kotlin.Int = builder.port
    public val testTrafficRules: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules? = builder.testTrafficRules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectClientAlias(")
        append("dnsName=$dnsName,")
        append("port=$port,")
        append("testTrafficRules=$testTrafficRules")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: with dnsName and testTrafficRules null and port 8080, the seed is 0,
        // then 31*0+8080 gives 8080, then 31*8080+0 gives 250480.
        var result = dnsName?.hashCode() ?: 0
        result = 31 * result + port.hashCode()
        result = 31 * result + (testTrafficRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectClientAlias

        if (dnsName != other.dnsName) return false
        if (port != other.port) return false
        if (testTrafficRules != other.testTrafficRules) return false

        return true
    }

    /**
     * Without a block, copy returns a new alias equal to this one. With a block, only the
     * properties the block sets differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsName: kotlin.String? = null
        public var port: kotlin.Int = 0
        public var testTrafficRules: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias) : this() {
            this.dnsName = x.dnsName
            this.port = x.port
            this.testTrafficRules = x.testTrafficRules
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias = ServiceConnectClientAlias(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
