/*
 * Reads a JSON object into a DeploymentEphemeralStorage, keeping only kmsKeyId and skipping every
 * other field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentEphemeralStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(KMSKEYID_DESCRIPTOR)
}

internal fun deserializeDeploymentEphemeralStorageDocument(deserializer: Deserializer): DeploymentEphemeralStorage {
    val builder = DeploymentEphemeralStorage.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next field's index. A match stores the string, any unknown key is
        // skipped along with its value, and a null index ends the loop, so an empty object yields
        // a result with kmsKeyId left unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.correctErrors().build()
    }
}
