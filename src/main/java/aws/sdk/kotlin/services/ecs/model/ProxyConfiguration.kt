/*
 * Describes a container's proxy setup: a required container name, a nullable list of key-value
 * properties and a nullable type. Instances come from a Builder through invoke or copy. build()
 * throws when containerName is still null, unless correctErrors has first put in an empty string.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProxyConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull makes a missing container name fail at build time with
     * IllegalArgumentException, instead of leaving a null in the object.
     */
    public val containerName: kotlin.String = requireNotNull(builder.containerName) { "A non-null value must be provided for containerName" }
    public val properties: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.properties
    public val type: aws.sdk.kotlin.services.ecs.model.ProxyConfigurationType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ProxyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProxyConfiguration(")
        append("containerName=$containerName,")
        append("properties=$properties,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // containerName is non-null here, so it is hashed directly; the nullable fields contribute
        // 0 when they are absent.
        var result = containerName.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProxyConfiguration

        if (containerName != other.containerName) return false
        // List equality compares elements in order, so the same pairs in a different order make
        // two configurations unequal.
        if (properties != other.properties) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ProxyConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerName: kotlin.String? = null
        public var properties: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        public var type: aws.sdk.kotlin.services.ecs.model.ProxyConfigurationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ProxyConfiguration) : this() {
            this.containerName = x.containerName
            this.properties = x.properties
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ProxyConfiguration = ProxyConfiguration(this)

        // Puts in an empty container name when none is set, so that build() succeeds; properties
        // and type stay null.
        internal fun correctErrors(): Builder {
            if (containerName == null) {
                containerName = ""
            }
            return this
        }
    }
}
