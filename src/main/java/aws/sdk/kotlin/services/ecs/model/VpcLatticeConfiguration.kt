/*
 * Models a configuration with three required strings (portName, roleArn and targetGroupArn) and an
 * optional nested advanced configuration, built through the nested Builder. The private
 * constructor enforces the required fields with requireNotNull, so build throws
 * IllegalArgumentException naming the first missing field in declaration order. correctErrors
 * offers a lenient path: it fills any missing required field with an empty string before build, so
 * a caller that runs it first never hits that exception.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VpcLatticeConfiguration private constructor(builder: Builder) {
    public val advancedConfiguration: aws.sdk.kotlin.services.ecs.model.VpcLatticeAdvancedConfiguration? = builder.advancedConfiguration
    /**
     * The checks run in the order portName, roleArn, targetGroupArn. If both portName and roleArn
     * are null, the message names only portName, because the first failure stops construction.
     */
    public val portName: kotlin.String = requireNotNull(builder.portName) { "A non-null value must be provided for portName" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val targetGroupArn: kotlin.String = requireNotNull(builder.targetGroupArn) { "A non-null value must be provided for targetGroupArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcLatticeConfiguration(")
        append("advancedConfiguration=$advancedConfiguration,")
        append("portName=$portName,")
        append("roleArn=$roleArn,")
        append("targetGroupArn=$targetGroupArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = advancedConfiguration?.hashCode() ?: 0
        // The required fields are non-null after construction, so they are hashed directly,
        // without the null fallback used for advancedConfiguration.
        result = 31 * result + portName.hashCode()
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + targetGroupArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcLatticeConfiguration

        if (advancedConfiguration != other.advancedConfiguration) return false
        if (portName != other.portName) return false
        if (roleArn != other.roleArn) return false
        if (targetGroupArn != other.targetGroupArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedConfiguration: aws.sdk.kotlin.services.ecs.model.VpcLatticeAdvancedConfiguration? = null
        public var portName: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var targetGroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Reads from a fully built instance, so the copied required fields are never null. copy
        // therefore succeeds unless the lambda sets one of them back to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration) : this() {
            this.advancedConfiguration = x.advancedConfiguration
            this.portName = x.portName
            this.roleArn = x.roleArn
            this.targetGroupArn = x.targetGroupArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration = VpcLatticeConfiguration(this)

        // Only replaces nulls. A value that is already set, even an empty one, is left as it is,
        // and advancedConfiguration stays null if it is absent.
        internal fun correctErrors(): Builder {
            if (portName == null) {
                portName = ""
            }
            if (roleArn == null) {
                roleArn = ""
            }
            if (targetGroupArn == null) {
                targetGroupArn = ""
            }
            return this
        }
    }
}
