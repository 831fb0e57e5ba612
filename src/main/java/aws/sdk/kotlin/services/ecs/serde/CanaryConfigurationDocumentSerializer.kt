/*
 * Writes a CanaryConfiguration as a JSON object through the smithy Serializer. Each field
 * descriptor gives a property its JSON name and serial kind, and OBJ_DESCRIPTOR groups the two for
 * serializeStruct. The lambda passed to serializeStruct writes the fields that have values.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CanaryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CANARYBAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryBakeTimeInMinutes"))

private val CANARYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("canaryPercent"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CANARYBAKETIMEINMINUTES_DESCRIPTOR)
    field(CANARYPERCENT_DESCRIPTOR)
}

public fun serializeCanaryConfigurationDocument(serializer: Serializer, input: CanaryConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so an input with both
        // values null becomes an empty object.
        input.canaryPercent?.let {field(CANARYPERCENT_DESCRIPTOR, it)}
        input.canaryBakeTimeInMinutes?.let {field(CANARYBAKETIMEINMINUTES_DESCRIPTOR, it)}
    }
}
