/*
 * Writes a ManagedStorageConfiguration as a JSON object with at most two string fields, kmsKeyId
 * and fargateEphemeralStorageKmsKeyId. It uses the same JSON names that the matching deserializer
 * reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fargateEphemeralStorageKmsKeyId"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
}

internal fun serializeManagedStorageConfigurationDocument(serializer: Serializer, input: ManagedStorageConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each key is written only when its property is non-null, so an input with both properties
    // null gives an object with no fields.
    input.kmsKeyId?.let { field0 ->
        objSerializer.field(KMSKEYID_DESCRIPTOR, field0)
    }
    input.fargateEphemeralStorageKmsKeyId?.let { field1 ->
        objSerializer.field(FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR, field1)
    }
    // Must follow the field calls to close the struct begun above.
    objSerializer.endStruct()
}
