/*
 * Writes an AutoRepairConfiguration as an empty structure, since its descriptor declares no fields
 * and the input is never read.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
}

internal fun serializeAutoRepairConfigurationDocument(serializer: Serializer, input: AutoRepairConfiguration) {
    // The empty block still opens and closes a structure, so the output is an empty object rather
    // than nothing.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
