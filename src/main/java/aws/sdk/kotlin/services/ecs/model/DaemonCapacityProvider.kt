/*
 * Holds an optional string arn and two optional integer counts, built through the nested Builder.
 * The counts are nullable Int values, so an unset count stays null rather than becoming 0. equals
 * tells null apart from 0, even though hashCode maps both to 0.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonCapacityProvider private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Nothing checks the two counts against each other or against zero; any Int, negatives
     * included, passes through build.
     */
    public val runningCount: kotlin.Int? = builder.runningCount
    public val withoutDaemonCount: kotlin.Int? = builder.withoutDaemonCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonCapacityProvider(")
        append("arn=$arn,")
        append("runningCount=$runningCount,")
        append("withoutDaemonCount=$withoutDaemonCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // Example: arn null, runningCount 2 and withoutDaemonCount 3 give 0 at the first step,
        // then 31 * 0 + 2 = 2 here, then 31 * 2 + 3 = 65 on the next line.
        result = 31 * result + (runningCount?.hashCode() ?: 0)
        result = 31 * result + (withoutDaemonCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonCapacityProvider

        if (arn != other.arn) return false
        if (runningCount != other.runningCount) return false
        if (withoutDaemonCount != other.withoutDaemonCount) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var runningCount: kotlin.Int? = null
        public var withoutDaemonCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider) : this() {
            // Copies the counts as the same values, so a copy keeps null counts null rather than
            // turning them into 0.
            this.arn = x.arn
            this.runningCount = x.runningCount
            this.withoutDaemonCount = x.withoutDaemonCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider = DaemonCapacityProvider(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
