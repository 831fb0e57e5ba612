/*
 * Reads a JSON object into a DeploymentEarlySuccessCriteria, walking its fields one at a time,
 * copying each recognized one into a builder and building the result when the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria
import aws.sdk.kotlin.services.ecs.model.ServiceRevisionCleanup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val HEALTHYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyPercent"))
private val SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceServiceRevisionCleanup"))

/**
 * Registering the descriptors here gives them the indexes that findNextFieldIndex reports, so a
 * branch below can only match a field listed in this object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLE_DESCRIPTOR)
    field(HEALTHYPERCENT_DESCRIPTOR)
    field(SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR)
}

internal fun deserializeDeploymentEarlySuccessCriteriaDocument(deserializer: Deserializer): DeploymentEarlySuccessCriteria {
    val builder = DeploymentEarlySuccessCriteria.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For {"enable":true,"healthyPercent":75,"other":1} the loop sets enable and
        // healthyPercent, skips "other", and leaves sourceServiceRevisionCleanup unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ENABLE_DESCRIPTOR.index -> builder.enable = deserializeBoolean()
                HEALTHYPERCENT_DESCRIPTOR.index -> builder.healthyPercent = deserializeInt()
                // The enum arrives as a string and is mapped through fromValue.
                SOURCESERVICEREVISIONCLEANUP_DESCRIPTOR.index -> builder.sourceServiceRevisionCleanup = ServiceRevisionCleanup.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.correctErrors().build()
    }
}
