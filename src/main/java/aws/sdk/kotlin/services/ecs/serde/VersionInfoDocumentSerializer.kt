/*
 * Writes a VersionInfo as a JSON object, emitting each of its three string properties under its
 * JSON name only when it is non-null, so an absent value produces no key at all.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.VersionInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AGENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentHash"))
private val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
private val DOCKERVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerVersion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTHASH_DESCRIPTOR)
    field(AGENTVERSION_DESCRIPTOR)
    field(DOCKERVERSION_DESCRIPTOR)
}

internal fun serializeVersionInfoDocument(serializer: Serializer, input: VersionInfo) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Keys are written with agentVersion first, unlike the descriptor order; the matching
    // deserializer dispatches on each key's field index, so it reads them in any order.
    input.agentVersion?.let { struct.field(AGENTVERSION_DESCRIPTOR, it) }
    input.agentHash?.let { struct.field(AGENTHASH_DESCRIPTOR, it) }
    input.dockerVersion?.let { struct.field(DOCKERVERSION_DESCRIPTOR, it) }
    struct.endStruct()
}
