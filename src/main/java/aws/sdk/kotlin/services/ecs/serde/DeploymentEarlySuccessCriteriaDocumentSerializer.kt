/*
 * Writes a DeploymentEarlySuccessCriteria as a JSON object using the same three field names that
 * the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val HEALTHYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyPercent"))
private val SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceServiceRevisionCleanup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLE_DESCRIPTOR)
    field(HEALTHYPERCENT_DESCRIPTOR)
    field(SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR)
}

internal fun serializeDeploymentEarlySuccessCriteriaDocument(serializer: Serializer, input: DeploymentEarlySuccessCriteria) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // enable is written unconditionally, while the two fields below are written only when
        // non-null, so an absent healthyPercent or cleanup setting produces no key at all.
        field(ENABLE_DESCRIPTOR, input.enable)
        input.healthyPercent?.let{field(HEALTHYPERCENT_DESCRIPTOR, it)}
        // The enum is emitted as its string value, the same form that fromValue accepts on the
        // read side.
        input.sourceServiceRevisionCleanup?.let{field(SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR, it.value)}
    }
}
