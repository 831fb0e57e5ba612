/*
 * Writes a HostEntry as a JSON object with hostname and ipAddress keys. These names match the ones
 * that deserializeHostEntryDocument reads, so its output can be read back by that function.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HostEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))

private val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOSTNAME_DESCRIPTOR)
    field(IPADDRESS_DESCRIPTOR)
}

internal fun Serializer.serializeHostEntryDocument(input: HostEntry) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Both properties are passed without a null check, unlike the optional integers in the
        // HealthCheck serializer.
        field(HOSTNAME_DESCRIPTOR, input.hostname)
        field(IPADDRESS_DESCRIPTOR, input.ipAddress)
    }
}
