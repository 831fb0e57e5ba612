/*
 * Reads a SystemControl from a JSON object holding two optional strings, "namespace" and "value".
 * Any other key is skipped, and the model is built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SystemControl
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAMESPACE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeSystemControlDocument(deserializer: Deserializer): SystemControl {
    val builder = SystemControl.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // The loop ends only on null, which marks the end of the object. Each known key
                // assigns its builder property, so an empty object builds a SystemControl with
                // both properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
