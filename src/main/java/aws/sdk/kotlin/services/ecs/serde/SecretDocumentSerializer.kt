/*
 * Writes a Secret as a JSON object holding name and valueFrom.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUEFROM_DESCRIPTOR)
}

internal fun serializeSecretDocument(serializer: Serializer, input: Secret) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional fields in the other serializers, both properties are passed to field
        // without a null check, and these two calls set the key order in the output.
        field(NAME_DESCRIPTOR, input.name)
        field(VALUEFROM_DESCRIPTOR, input.valueFrom)
    }
}
