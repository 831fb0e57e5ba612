/*
 * Writes an EnvironmentFile as a JSON object with the keys "value" and "type". The private
 * descriptors repeat the deserializer's, so a renamed key must be changed in both files.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EnvironmentFileDocumentTypeSerialName = JsonSerialName("type")
private val EnvironmentFileDocumentTypeDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, EnvironmentFileDocumentTypeSerialName)
private val EnvironmentFileDocumentValueSerialName = JsonSerialName("value")
private val EnvironmentFileDocumentValueDescriptor =
    SdkFieldDescriptor(SerialKind.String, EnvironmentFileDocumentValueSerialName)
private val EnvironmentFileDocumentDescriptor = SdkObjectDescriptor.build {
    field(EnvironmentFileDocumentTypeDescriptor)
    field(EnvironmentFileDocumentValueDescriptor)
}

fun serializeEnvironmentFileDocument(serializer: Serializer, input: EnvironmentFile) {
    return serializer.serializeStruct(EnvironmentFileDocumentDescriptor) {
        field(EnvironmentFileDocumentValueDescriptor, input.value)
        // The enum is written as its raw string through .value, the same form that
        // EnvironmentFileType.fromValue reads back. Fields are written value first, not in
        // descriptor order.
        field(EnvironmentFileDocumentTypeDescriptor, input.type.value)
    }
}
