/*
 * Reads one JSON object into an EnvironmentFile. The keys "type" and "value" are matched through
 * field descriptors and each match is stored on a builder, which is built once the object ends.
 * Key order does not matter, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.EnvironmentFileType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EnvironmentFileDocumentTypeSerialName = JsonSerialName("type")
private val EnvironmentFileDocumentTypeDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, EnvironmentFileDocumentTypeSerialName)
private val EnvironmentFileDocumentValueSerialName = JsonSerialName("value")
private val EnvironmentFileDocumentValueDescriptor =
    SdkFieldDescriptor(SerialKind.String, EnvironmentFileDocumentValueSerialName)
/**
 * Registering the field descriptors here gives them the indexes that the loop below matches on.
 */
private val EnvironmentFileDocumentDescriptor = SdkObjectDescriptor.build {
    field(EnvironmentFileDocumentTypeDescriptor)
    field(EnvironmentFileDocumentValueDescriptor)
}

fun deserializeEnvironmentFileDocument(deserializer: Deserializer): EnvironmentFile {
    val builder = EnvironmentFile.Builder()
    deserializer.deserializeStruct(EnvironmentFileDocumentDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue converts the raw string into the enum; if a key appears twice, the
                // later value overwrites the earlier one on the builder.
                EnvironmentFileDocumentTypeDescriptor.index -> builder.type = EnvironmentFileType.fromValue(deserializeString())
                EnvironmentFileDocumentValueDescriptor.index -> builder.value = deserializeString()
                // findNextFieldIndex returns null once the object has no more keys, and this is
                // the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
