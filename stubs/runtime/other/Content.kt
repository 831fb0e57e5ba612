// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.content

/** An untyped JSON value, such as a lifecycle hook's details. */
public class Document(public val value: Any?) {
    override fun equals(other: Any?): Boolean = other is Document && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()
}
