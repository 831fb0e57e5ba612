/*
 * Reads a JSON object into a VersionInfo by matching each key against three string field
 * descriptors and assigning the matched value to a builder. Unknown keys are skipped, and the
 * builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.VersionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AGENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentHash"))
private val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
private val DOCKERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerVersion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTHASH_DESCRIPTOR)
    field(AGENTVERSION_DESCRIPTOR)
    field(DOCKERVERSION_DESCRIPTOR)
}

internal fun deserializeVersionInfoDocument(deserializer: Deserializer): VersionInfo {
    val builder = VersionInfo.Builder()
    val document = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Each pass yields the index of the next recognized key, or null at the object's end, and
        // any other index goes to skipValue so the reader moves past that key's value; a repeated
        // key overwrites the earlier assignment.
        when (document.findNextFieldIndex()) {
            AGENTHASH_DESCRIPTOR.index -> builder.agentHash = document.deserializeString()
            AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = document.deserializeString()
            DOCKERVERSION_DESCRIPTOR.index -> builder.dockerVersion = document.deserializeString()
            null -> break@loop
            else -> document.skipValue()
        }
    }
    // This runs only after the loop has consumed the whole object, so it sees every field that was
    // assigned.
    builder.correctErrors()
    return builder.build()
}
