/*
 * Reads a Ulimit from a JSON object. hardLimit and softLimit are read as ints, and the name is
 * read as a string and mapped through UlimitName.fromValue. Unknown keys are skipped, and the loop
 * ends when no field index remains.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Ulimit
import aws.sdk.kotlin.services.ecs.model.UlimitName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hardLimit"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val SOFTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("softLimit"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HARDLIMIT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOFTLIMIT_DESCRIPTOR)
}

internal fun deserializeUlimitDocument(deserializer: Deserializer): Ulimit {
    val builder = Ulimit.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A repeated key overwrites its earlier value, and a missing one leaves its builder
        // property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HARDLIMIT_DESCRIPTOR.index -> builder.hardLimit = deserializeInt()
                // The enum conversion happens as the string is read, so name is stored on the
                // builder as a UlimitName rather than as raw text.
                NAME_DESCRIPTOR.index -> builder.name = UlimitName.fromValue(deserializeString())
                SOFTLIMIT_DESCRIPTOR.index -> builder.softLimit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
