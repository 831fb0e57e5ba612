/*
 * Reads one JSON object into a DaemonDetail by resolving each key through findNextFieldIndex
 * against OBJ_DESCRIPTOR and storing the value read by the matching branch in a builder. Revision
 * entries are handed to deserializeDaemonRevisionDetailDocument on the same Deserializer. That
 * call reads one element per call. The builder is finished only after the object has no more
 * fields.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDetail
import aws.sdk.kotlin.services.ecs.model.DaemonRevisionDetail
import aws.sdk.kotlin.services.ecs.model.DaemonStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val CURRENTREVISIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("currentRevisions"))

private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))

private val DEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentArn"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CURRENTREVISIONS_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(DEPLOYMENTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

public fun deserializeDaemonDetailDocument(deserializer: Deserializer): DaemonDetail {
    val builder = DaemonDetail.Builder()
    // Keys may arrive in any order. If a key repeats, the later assignment overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()

                // Timestamps are read as epoch seconds, so a JSON value of 90 becomes an instant
                // 90 seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // An empty array still yields an empty list rather than leaving the field unset.
                CURRENTREVISIONS_DESCRIPTOR.index -> builder.currentRevisions = deserializer.deserializeList(CURRENTREVISIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DaemonRevisionDetail>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDaemonRevisionDetailDocument(deserializer)
                        } else {
                            // A JSON null inside the array aborts the whole read instead of being
                            // skipped or stored.
                            throw DeserializationException("Invalid server response, missing required field from 'currentRevisions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = deserializeString()

                DEPLOYMENTARN_DESCRIPTOR.index -> builder.deploymentArn = deserializeString()

                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DaemonStatus.fromValue(it) }

                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // Null means the object has no fields left. Unknown keys fall to the else branch,
                // whose value is skipped so the reader stays aligned.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field present in the object has been
    // read.
    return builder.correctErrors()
        .build()
}
