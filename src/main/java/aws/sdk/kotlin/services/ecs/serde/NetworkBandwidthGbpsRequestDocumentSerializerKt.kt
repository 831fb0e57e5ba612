/*
 * Writes a NetworkBandwidthGbpsRequest as a JSON object with "max" and "min" keys, both as
 * doubles, using descriptors that match those of the reader.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))

private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

public fun serializeNetworkBandwidthGbpsRequestDocument(serializer: Serializer, input: NetworkBandwidthGbpsRequest) {
    val tmp = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each bound is written only if it is non-null, so a request with just min set produces an
    // object with only the "min" key. Min is written before max.
    input.min?.let { tmp.field(MIN_DESCRIPTOR, it) }
    input.max?.let { tmp.field(MAX_DESCRIPTOR, it) }
    tmp.endStruct()
}
