// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.MutableAttributes

/** What one operation call carries beside its input. */
public class ExecutionContext {
    public val attributes: MutableAttributes = MutableAttributes()
}
