/*
 * Converts the constraint type strings "distinctInstance" and "memberOf" to the DistinctInstance
 * and MemberOf singletons and back through value, and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class PlacementConstraintType {
    public abstract val value: String

    public object DistinctInstance : PlacementConstraintType() {
        override val value: String = "distinctInstance"

        override fun toString(): String = "DistinctInstance"
    }

    public object MemberOf : PlacementConstraintType() {
        override val value: String = "memberOf"

        override fun toString(): String = "MemberOf"
    }

    public data class SdkUnknown(override val value: String) : PlacementConstraintType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "memberof" yields SdkUnknown("memberof"), which is
         * not equal to MemberOf.
         */
        public fun fromValue(`value`: String): PlacementConstraintType = when (value) {
            "distinctInstance" -> DistinctInstance
            "memberOf" -> MemberOf
            else -> SdkUnknown(value)
        }

        public fun values(): List<PlacementConstraintType> = values

        /**
         * A lazily built list of the two known types, which never includes SdkUnknown.
         */
        private val values: List<PlacementConstraintType> by lazy {
            listOf(
                DistinctInstance,
                MemberOf,
            )
        }
    }
}
