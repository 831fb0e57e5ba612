/*
 * Holds the single optional serviceArn for a delete request as an immutable value built through a
 * mutable Builder. Callers fill the builder inside a lambda passed to the companion invoke or to
 * copy, and build snapshots its field into a new instance; equality, hashing and the string form
 * all depend on serviceArn alone.
 */
package aws.sdk.kotlin.services.ecs.model

public class DeleteExpressGatewayServiceRequest private constructor(builder: Builder) {
    public val serviceArn: kotlin.String? = builder.serviceArn

    public companion object {
        /**
         * Runs the block on a fresh builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteExpressGatewayServiceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteExpressGatewayServiceRequest(")
        append("serviceArn=$serviceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteExpressGatewayServiceRequest

        if (serviceArn != other.serviceArn) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, so the block only changes what it sets and this
     * object stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteExpressGatewayServiceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var serviceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteExpressGatewayServiceRequest) : this() {
            this.serviceArn = x.serviceArn
        }

        @PublishedApi
        internal fun build(): DeleteExpressGatewayServiceRequest = DeleteExpressGatewayServiceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
