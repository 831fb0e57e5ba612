/*
 * Writes an InfrastructureOptimization as a JSON object, using the same scaleInAfter serial name
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SCALEINAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleInAfter"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SCALEINAFTER_DESCRIPTOR)
}

public fun serializeInfrastructureOptimizationDocument(serializer: Serializer, input: InfrastructureOptimization) {
    val objValue = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null scaleInAfter is left out rather than written as null, so an input with nothing set
    // produces an empty object.
    input.scaleInAfter?.let { objValue.field(SCALEINAFTER_DESCRIPTOR, it) }
    objValue.endStruct()
}
