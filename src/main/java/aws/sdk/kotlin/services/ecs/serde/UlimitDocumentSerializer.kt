/*
 * Writes a Ulimit as a JSON object with hardLimit, name and softLimit, each only when non-null. It
 * uses the same JSON names as the matching reader.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Ulimit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hardLimit"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val SOFTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("softLimit"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HARDLIMIT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOFTLIMIT_DESCRIPTOR)
}

internal fun serializeUlimitDocument(serializer: Serializer, input: Ulimit) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hardLimit?.let { field(HARDLIMIT_DESCRIPTOR, it) }
        // The enum goes out as its value string, which is the form the reader passes to
        // UlimitName.fromValue.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.softLimit?.let { field(SOFTLIMIT_DESCRIPTOR, it) }
    }
}
