/*
 * Writes an EfsAuthorizationConfig as a JSON object into a serializer the caller owns. It uses the
 * same key names as the matching deserializer, so the two agree on the wire form.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointId"))
private val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("iam"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSPOINTID_DESCRIPTOR)
    field(IAM_DESCRIPTOR)
}

internal fun serializeEfsAuthorizationConfigDocument(serializer: Serializer, input: EfsAuthorizationConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessPointId?.let { field(ACCESSPOINTID_DESCRIPTOR, it) }
        // Null fields are left out, and iam is written as its enum's value string.
        input.iam?.let { field(IAM_DESCRIPTOR, it.value) }
    }
}
