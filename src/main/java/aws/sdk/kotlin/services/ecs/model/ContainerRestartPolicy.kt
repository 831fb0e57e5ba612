/*
 * Immutable restart-policy record holding an enabled flag, a list of ignored exit codes and a
 * restart attempt period, each nullable and set through its Builder. Construction goes through
 * companion invoke or copy, then build, then the private constructor; copy keeps any field the
 * block does not assign. No defaults are applied, so enabled = null stays null and is distinct
 * from false. No unit or range is enforced on the period here.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerRestartPolicy private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    /**
     * Exit codes keep the given order and may repeat, and equals treats [1, 2] and [2, 1] as
     * different.
     */
    public val ignoredExitCodes: kotlin.collections.List<kotlin.Int>? = builder.ignoredExitCodes
    public val restartAttemptPeriod: kotlin.Int? = builder.restartAttemptPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerRestartPolicy(")
        append("enabled=$enabled,")
        append("ignoredExitCodes=$ignoredExitCodes,")
        append("restartAttemptPeriod=$restartAttemptPeriod")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For enabled = null, ignoredExitCodes = null and restartAttemptPeriod = 30, the result is
        // 31 * (31 * 0 + 0) + 30 = 30.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (ignoredExitCodes?.hashCode() ?: 0)
        result = 31 * result + (restartAttemptPeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerRestartPolicy

        if (enabled != other.enabled) return false
        if (ignoredExitCodes != other.ignoredExitCodes) return false
        if (restartAttemptPeriod != other.restartAttemptPeriod) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var ignoredExitCodes: kotlin.collections.List<kotlin.Int>? = null
        public var restartAttemptPeriod: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy) : this() {
            this.enabled = x.enabled
            this.ignoredExitCodes = x.ignoredExitCodes
            this.restartAttemptPeriod = x.restartAttemptPeriod
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy = ContainerRestartPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
