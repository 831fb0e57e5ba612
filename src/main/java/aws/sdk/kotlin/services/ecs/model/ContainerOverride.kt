/*
 * Immutable set of per-container override values, built through a DSL Builder. The companion
 * invoke configures a fresh Builder and copy configures one prefilled from this instance; both end
 * in build, which passes the Builder to the private constructor. Every field is nullable, so an
 * unset value stays null rather than taking a default. Nothing here checks ranges or how memory
 * relates to memoryReservation.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerOverride private constructor(builder: Builder) {
    public val command: kotlin.collections.List<kotlin.String>? = builder.command
    /**
     * cpu, memory and memoryReservation are plain nullable Ints with no range check, so zero or
     * negative values pass through unchanged.
     */
    public val cpu: kotlin.Int? = builder.cpu
    public val environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.environment
    public val memory: kotlin.Int? = builder.memory
    public val memoryReservation: kotlin.Int? = builder.memoryReservation
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerOverride = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerOverride(")
        append("command=$command,")
        append("cpu=$cpu,")
        append("environment=$environment,")
        append("memory=$memory,")
        append("memoryReservation=$memoryReservation,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = command?.hashCode() ?: 0
        // Int values hash to themselves. With command null and cpu = 256, this step gives 31 * 0 +
        // 256 = 256, and each later null field then multiplies the running value by 31.
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (memoryReservation?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerOverride

        if (command != other.command) return false
        if (cpu != other.cpu) return false
        // environment is a list of KeyValuePair, so two overrides with the same pairs in a
        // different order are unequal.
        if (environment != other.environment) return false
        if (memory != other.memory) return false
        if (memoryReservation != other.memoryReservation) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var command: kotlin.collections.List<kotlin.String>? = null
        public var cpu: kotlin.Int? = null
        public var environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        public var memory: kotlin.Int? = null
        public var memoryReservation: kotlin.Int? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerOverride) : this() {
            this.command = x.command
            this.cpu = x.cpu
            this.environment = x.environment
            this.memory = x.memory
            this.memoryReservation = x.memoryReservation
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerOverride = ContainerOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
