/*
 * Writes a LinearConfiguration as a JSON object. Its descriptors carry the same names and kinds as
 * those used to read it, so output keys match what the reader expects.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LinearConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STEPBAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stepBakeTimeInMinutes"))
private val STEPPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("stepPercent"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STEPBAKETIMEINMINUTES_DESCRIPTOR)
    field(STEPPERCENT_DESCRIPTOR)
}

/**
 * Declared as an extension on Serializer, unlike the neighbouring writers that take the serializer
 * as a parameter. It is therefore called as
 * serializer.serializeLinearConfigurationDocument(value).
 */
internal fun Serializer.serializeLinearConfigurationDocument(input: LinearConfiguration) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is omitted. With only stepPercent = 20.0 set, the output is
        // {"stepPercent":20.0}.
        input.stepBakeTimeInMinutes?.let { field(STEPBAKETIMEINMINUTES_DESCRIPTOR, it) }
        input.stepPercent?.let { field(STEPPERCENT_DESCRIPTOR, it) }
    }
}
