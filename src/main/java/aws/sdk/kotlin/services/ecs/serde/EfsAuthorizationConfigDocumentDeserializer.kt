/*
 * Reads an EFS authorization config object from JSON. accessPointId is taken as a string, and iam
 * as a string converted through EfsAuthorizationConfigIam.fromValue. Unknown keys are skipped and
 * missing ones are left unset.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig
import aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfigIam
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointId"))
/**
 * iam is declared as an enum kind but arrives on the wire as a string, which is why the loop reads
 * it with deserializeString before converting.
 */
private val IAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("iam"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSPOINTID_DESCRIPTOR)
    field(IAM_DESCRIPTOR)
}

internal fun deserializeEfsAuthorizationConfigDocument(deserializer: Deserializer): EfsAuthorizationConfig {
    val builder = EfsAuthorizationConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSPOINTID_DESCRIPTOR.index -> builder.accessPointId = deserializeString()
                IAM_DESCRIPTOR.index -> builder.iam = EfsAuthorizationConfigIam.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
