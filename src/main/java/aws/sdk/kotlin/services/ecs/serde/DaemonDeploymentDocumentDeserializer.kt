/*
 * Reads one JSON object into a DaemonDeployment by feeding each recognized key into a
 * DaemonDeployment.Builder. findNextFieldIndex maps the next key to a descriptor index, and the
 * matching when branch reads that value. Nested objects go to their own document deserializers,
 * which share the same Deserializer and so continue from its current position. Keys are accepted
 * in any order, and a repeated key overwrites the earlier builder value. After the object ends,
 * correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeployment
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarms"))
private val CIRCUITBREAKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("circuitBreaker"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DAEMONDEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonDeploymentArn"))
private val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
private val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("finishedAt"))
private val ROLLBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rollback"))
private val SOURCEDAEMONREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceDaemonRevisions"))
private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
private val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stoppedAt"))
private val TARGETDAEMONREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetDaemonRevision"))
/**
 * Registers all fourteen field descriptors; a descriptor's index is what findNextFieldIndex
 * returns for its JSON name, so each branch below needs its descriptor listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMS_DESCRIPTOR)
    field(CIRCUITBREAKER_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONDEPLOYMENTARN_DESCRIPTOR)
    field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
    field(FINISHEDAT_DESCRIPTOR)
    field(ROLLBACK_DESCRIPTOR)
    field(SOURCEDAEMONREVISIONS_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(STOPPEDAT_DESCRIPTOR)
    field(TARGETDAEMONREVISION_DESCRIPTOR)
}

internal fun deserializeDaemonDeploymentDocument(deserializer: Deserializer): DaemonDeployment {
    val builder = DaemonDeployment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the loop itself rather than only the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the outer deserializer so the nested reader consumes the alarms object in
                // place.
                ALARMS_DESCRIPTOR.index -> builder.alarms = deserializeDaemonDeploymentAlarmsDocument(deserializer)
                CIRCUITBREAKER_DESCRIPTOR.index -> builder.circuitBreaker = deserializeDaemonCircuitBreakerDocument(deserializer)
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // All four timestamp fields are read as EPOCH_SECONDS, so a numeric value such as
                // 90 means ninety seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DAEMONDEPLOYMENTARN_DESCRIPTOR.index -> builder.daemonDeploymentArn = deserializeString()
                DEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.deploymentConfiguration = deserializeDaemonDeploymentConfigurationDocument(deserializer)
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ROLLBACK_DESCRIPTOR.index -> builder.rollback = deserializeDaemonRollbackDocument(deserializer)
                // A new list is started for each occurrence of the key. A null element throws, so
                // for [{...}, null] the whole document fails on the second element instead of
                // skipping it.
                SOURCEDAEMONREVISIONS_DESCRIPTOR.index -> builder.sourceDaemonRevisions =
                    deserializer.deserializeList(SOURCEDAEMONREVISIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DaemonDeploymentRevisionDetail>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'sourceDaemonRevisions'.") }
                            val value0 = deserializeDaemonDeploymentRevisionDetailDocument(deserializer)
                            col0.add(value0)
                        }
                        col0
                    }
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a string and is mapped to DaemonDeploymentStatus by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DaemonDeploymentStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Uses the same element deserializer as sourceDaemonRevisions, but for a single
                // object.
                TARGETDAEMONREVISION_DESCRIPTOR.index -> builder.targetDaemonRevision = deserializeDaemonDeploymentRevisionDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key is read and before build, so anything it sets on the builder reaches
    // the returned DaemonDeployment.
    builder.correctErrors()
    return builder.build()
}
