/*
 * Reads a JSON object into a DaemonCapacityProvider. deserializeStruct walks the object's keys and
 * matches each one to a descriptor index. The value for a matched key is stored on a builder,
 * which is built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
private val WITHOUTDAEMONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("withoutDaemonCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ARN_DESCRIPTOR)
    field(RUNNINGCOUNT_DESCRIPTOR)
    field(WITHOUTDAEMONCOUNT_DESCRIPTOR)
}

internal fun deserializeDaemonCapacityProviderDocument(deserializer: Deserializer): DaemonCapacityProvider {
    val builder = DaemonCapacityProvider.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key; findNextFieldIndex returns null when the object has no more keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()

                WITHOUTDAEMONCOUNT_DESCRIPTOR.index -> builder.withoutDaemonCount = deserializeInt()

                // Keys not listed in OBJ_DESCRIPTOR have their values skipped rather than causing
                // a failure. A key that never appears leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
