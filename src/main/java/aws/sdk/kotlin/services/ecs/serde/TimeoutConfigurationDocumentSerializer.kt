/*
 * Writes a TimeoutConfiguration as a JSON object with two optional integer members, named by the
 * field descriptors that serializeStruct receives through OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDLETIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleTimeoutSeconds"))
private val PERREQUESTTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("perRequestTimeoutSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IDLETIMEOUTSECONDS_DESCRIPTOR)
    field(PERREQUESTTIMEOUTSECONDS_DESCRIPTOR)
}

/**
 * Each property is written only when it is non-null, so a config with only idleTimeoutSeconds = 30
 * yields {"idleTimeoutSeconds":30}, and one with neither yields an object with no members.
 */
internal fun serializeTimeoutConfigurationDocument(serializer: Serializer, input: TimeoutConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.idleTimeoutSeconds?.let { field(IDLETIMEOUTSECONDS_DESCRIPTOR, it) }
        input.perRequestTimeoutSeconds?.let { field(PERREQUESTTIMEOUTSECONDS_DESCRIPTOR, it) }
    }
}
