/*
 * Writes an AcceleratorCountRequest as a structure with integer fields named max and min, the same
 * names its deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun Serializer.serializeAcceleratorCountRequestDocument(input: AcceleratorCountRequest) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the output entirely rather than written as null. An
        // instance with only min set yields a structure holding just min.
        input.max?.let { field(MAX_DESCRIPTOR, it) }
        input.min?.let { field(MIN_DESCRIPTOR, it) }
    }
}
