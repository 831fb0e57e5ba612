// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.util

/** The number of elements, as waiter expressions count them. */
public val Collection<*>.length: Int get() = size
