/*
 * Holds three optional settings, a kmsKeyId string, a nested ExecuteCommandLogConfiguration and an
 * ExecuteCommandLogging value, in an immutable object built through the nested Builder. The nested
 * log configuration has field-based equality of its own, so equals and hashCode here compare
 * nested contents rather than references.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecuteCommandConfiguration private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val logConfiguration: aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration? = builder.logConfiguration
    public val logging: aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogging? = builder.logging

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecuteCommandConfiguration(")
        append("kmsKeyId=$kmsKeyId,")
        append("logConfiguration=$logConfiguration,")
        append("logging=$logging")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = kmsKeyId?.hashCode() ?: 0
        // Delegates to the nested log configuration's field-based hash, so nested objects with
        // equal contents contribute equally.
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (logging?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecuteCommandConfiguration

        if (kmsKeyId != other.kmsKeyId) return false
        // Uses the nested class's equals, which compares its five fields.
        if (logConfiguration != other.logConfiguration) return false
        if (logging != other.logging) return false

        return true
    }

    /**
     * The nested log configuration is passed along by reference. Its properties are vals of
     * immutable types, so sharing it does not let one instance change the other.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null
        public var logConfiguration: aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration? = null
        public var logging: aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogging? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.logConfiguration = x.logConfiguration
            this.logging = x.logging
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration = ExecuteCommandConfiguration(this)

        // No field is required, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
