/*
 * Reads an AutoRepairConfiguration from a document whose descriptor lists no fields, so every
 * field it meets is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
}

internal fun deserializeAutoRepairConfigurationDocument(deserializer: Deserializer): AutoRepairConfiguration {
    val builder = AutoRepairConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The loop only consumes and discards input until findNextFieldIndex reports the
                // end. The Builder is left as created before correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
