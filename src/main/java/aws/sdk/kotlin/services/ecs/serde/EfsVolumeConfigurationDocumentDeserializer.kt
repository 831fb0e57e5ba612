/*
 * Reads one JSON object into an EfsVolumeConfiguration by walking its keys one at a time and
 * filling a builder. The five field descriptors give the JSON key names, and OBJ_DESCRIPTOR groups
 * them so that each field's index is what the loop matches to pick a reader. The nested
 * authorizationConfig goes to deserializeEfsAuthorizationConfigDocument, and transitEncryption
 * arrives as a string that EfsTransitEncryption.fromValue maps. The loop ends when no field is
 * left, and then the builder is finished.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EfsTransitEncryption
import aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))
private val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
private val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
private val TRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("transitEncryption"))
private val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZATIONCONFIG_DESCRIPTOR)
    field(FILESYSTEMID_DESCRIPTOR)
    field(ROOTDIRECTORY_DESCRIPTOR)
    field(TRANSITENCRYPTION_DESCRIPTOR)
    field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
}

internal fun deserializeEfsVolumeConfigurationDocument(deserializer: Deserializer): EfsVolumeConfiguration = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = EfsVolumeConfiguration.Builder()
    loop@while (true) {
        // Any index not matched by a branch falls to skipValue, which consumes that value so the
        // next findNextFieldIndex call starts at the following key. A null index ends the loop.
        when (findNextFieldIndex()) {
            AUTHORIZATIONCONFIG_DESCRIPTOR.index -> builder.authorizationConfig = deserializeEfsAuthorizationConfigDocument(deserializer)
            FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
            ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
            // The enum is read as its plain string value, which is the same form the serializer
            // writes with it.value.
            TRANSITENCRYPTION_DESCRIPTOR.index -> builder.transitEncryption = deserializeString().let { EfsTransitEncryption.fromValue(it) }
            TRANSITENCRYPTIONPORT_DESCRIPTOR.index -> builder.transitEncryptionPort = deserializeInt()
            null -> break@loop
            else -> skipValue()
        }
    }
    // correctErrors runs only after every present field has been read and before build, so it sees
    // the builder's final state.
    builder.correctErrors()
    builder.build()
}
