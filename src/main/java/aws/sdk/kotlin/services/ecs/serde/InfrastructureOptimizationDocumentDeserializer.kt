/*
 * Reads a JSON object into an InfrastructureOptimization by asking the deserializer for each next
 * known field and copying the integer scaleInAfter onto a builder. The object descriptor names
 * that single field so its key can be matched. Anything else is skipped, and the builder is passed
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SCALEINAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("scaleInAfter"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SCALEINAFTER_DESCRIPTOR)
}

public fun deserializeInfrastructureOptimizationDocument(deserializer: Deserializer): InfrastructureOptimization {
    val builder = InfrastructureOptimization.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, so
        // input without a scaleInAfter key leaves that builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCALEINAFTER_DESCRIPTOR.index -> builder.scaleInAfter = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
