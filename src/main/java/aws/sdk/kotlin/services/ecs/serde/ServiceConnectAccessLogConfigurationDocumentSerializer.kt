/*
 * Writes a ServiceConnectAccessLogConfiguration as a JSON object. Its key names and kinds match
 * the deserializer's descriptors, so the written value reads back into the same fields.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
private val INCLUDEQUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("includeQueryParameters"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FORMAT_DESCRIPTOR)
    field(INCLUDEQUERYPARAMETERS_DESCRIPTOR)
}

fun serializeServiceConnectAccessLogConfigurationDocument(serializer: Serializer, input: ServiceConnectAccessLogConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // format is written with no null check, but includeQueryParameters is written only when it
        // is non-null. An unset value therefore leaves its key out instead of writing a JSON null.
        field(FORMAT_DESCRIPTOR, input.format.value)
        input.includeQueryParameters?.let { field(INCLUDEQUERYPARAMETERS_DESCRIPTOR, it.value) }
    }
}
