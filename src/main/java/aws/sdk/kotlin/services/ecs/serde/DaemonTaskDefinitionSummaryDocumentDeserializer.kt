/*
 * Reads one JSON object into a DaemonTaskDefinitionSummary by matching each member name against
 * five field descriptors and setting the matching builder property, so members can arrive in any
 * order. The descriptors are registered in OBJ_DESCRIPTOR, and the indexes that findNextFieldIndex
 * returns are compared against each descriptor's index in the loop. Both timestamps are read as
 * epoch seconds, and the status string goes through DaemonTaskDefinitionStatus.fromValue. Unlisted
 * members are skipped, and once the object ends the builder runs correctErrors and then builds.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus
import aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val DELETEREQUESTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteRequestedAt"))
private val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
private val REGISTEREDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registeredBy"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
/**
 * Only fields registered here can be matched in the loop below, so a new descriptor must be added
 * both here and as a when branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(DELETEREQUESTEDAT_DESCRIPTOR)
    field(REGISTEREDAT_DESCRIPTOR)
    field(REGISTEREDBY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

    internal fun deserializeDaemonTaskDefinitionSummaryDocument(deserializer: Deserializer): DaemonTaskDefinitionSummary {
        val builder = DaemonTaskDefinitionSummary.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop reads members until findNextFieldIndex returns null. If a member appears
            // twice, the later value overwrites the earlier one on the builder.
            while(true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    // The timestamp is expected as a count of seconds since the Unix epoch, not as
                    // a date string.
                    DELETEREQUESTEDAT_DESCRIPTOR.index -> builder.deleteRequestedAt =
                        deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt =
                        deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    REGISTEREDBY_DESCRIPTOR.index -> builder.registeredBy = deserializeString()
                    STATUS_DESCRIPTOR.index -> builder.status =
                        DaemonTaskDefinitionStatus.fromValue(deserializeString())

                    // Null marks the end of the object. Any other unmatched index falls to
                    // skipValue, which consumes and ignores that member so unexpected members do
                    // not stop parsing.
                    null -> break
                    else -> skipValue()
                }
            }
        }
        // Members missing from the input are still unset on the builder at this point.
        builder.correctErrors()
        return builder.build()
    }
