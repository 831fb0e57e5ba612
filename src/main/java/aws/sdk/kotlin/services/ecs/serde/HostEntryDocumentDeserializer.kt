/*
 * Reads a JSON object into a HostEntry by filling a builder field by field. Keys other than
 * hostname and ipAddress are skipped, and keys that are absent leave the builder property unset.
 * The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HostEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))

private val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))

/**
 * The order of these field calls fixes each descriptor's index, which findNextFieldIndex returns
 * below to pick the branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOSTNAME_DESCRIPTOR)
    field(IPADDRESS_DESCRIPTOR)
}

internal fun Deserializer.deserializeHostEntryDocument(): HostEntry {
    val builder = HostEntry.Builder()

    deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop; a plain break inside when would
        // not.
        loop@while(true) {
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
