/*
 * Reads a JSON object describing a deployment lifecycle hook into a DeploymentLifecycleHookDetail.
 * Fields are matched by the indexes their descriptors receive in OBJ_DESCRIPTOR, and each
 * recognized value is converted and placed on a builder, which is built when the object ends. Keys
 * that are not listed are skipped, and listed keys missing from the input leave their builder
 * properties unset.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookDetail
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStatus
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiresAt"))
private val HOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hookId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
private val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("timeoutAction"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXPIRESAT_DESCRIPTOR)
    field(HOOKID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETARN_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
    field(TIMEOUTACTION_DESCRIPTOR)
}

internal fun deserializeDeploymentLifecycleHookDetailDocument(deserializer: Deserializer): DeploymentLifecycleHookDetail {
    val builder = DeploymentLifecycleHookDetail.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // expiresAt is read as a number of seconds since the Unix epoch.
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                HOOKID_DESCRIPTOR.index -> builder.hookId = deserializeString()
                // status, targetType and timeoutAction all arrive as strings and are converted
                // through their own enum's fromValue, so all three enum fields are decoded the
                // same way.
                STATUS_DESCRIPTOR.index -> builder.status = DeploymentLifecycleHookStatus.fromValue(deserializeString())
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = DeploymentLifecycleHookTargetType.fromValue(deserializeString())
                TIMEOUTACTION_DESCRIPTOR.index -> builder.timeoutAction = DeploymentLifecycleHookAction.fromValue(deserializeString())
                // A null index means the object has no more fields, so the loop ends and the
                // builder is built.
                null -> break@loop
                else -> skipValue()
            }
        }
        return@deserializeStruct builder.correctErrors().build()
    }
}
