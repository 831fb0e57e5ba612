/*
 * Writes a SystemControl as a JSON object with "namespace" and "value" strings, each written only
 * when non-null. The key names must match the reader's descriptors for the data to read back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SystemControl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAMESPACE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeSystemControlDocument(serializer: Serializer, input: SystemControl) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        // An empty string is non-null and so is still written.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
