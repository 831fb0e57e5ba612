/*
 * Reads a JSON object into a DaemonRollback through its builder. Each field index from
 * deserializeStruct selects an assignment. rollbackCapacityProviders is collected element by
 * element into a list of strings, and startedAt is parsed as epoch seconds. Unknown keys are
 * skipped, and the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonRollback
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
private val ROLLBACKCAPACITYPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rollbackCapacityProviders"))
private val ROLLBACKTARGETDAEMONREVISIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rollbackTargetDaemonRevisionArn"))
private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(REASON_DESCRIPTOR)
    field(ROLLBACKCAPACITYPROVIDERS_DESCRIPTOR)
    field(ROLLBACKTARGETDAEMONREVISIONARN_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
}

internal fun deserializeDaemonRollbackDocument(deserializer: Deserializer): DaemonRollback {
    val builder = DaemonRollback.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // A fresh list is built for each occurrence of the key, so a duplicated key keeps
                // only its last list. An empty JSON array gives an empty list, not null.
                ROLLBACKCAPACITYPROVIDERS_DESCRIPTOR.index -> builder.rollbackCapacityProviders = deserializer.deserializeList(ROLLBACKCAPACITYPROVIDERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException, so ["p1",
                        // null] fails the whole read instead of storing a null name.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'rollbackCapacityProviders'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ROLLBACKTARGETDAEMONREVISIONARN_DESCRIPTOR.index -> builder.rollbackTargetDaemonRevisionArn = deserializeString()
                // startedAt expects epoch seconds; a value in another timestamp form fails to
                // parse here.
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // findNextFieldIndex gives null at the end of the object, and that ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after all present fields are set, right before build.
    builder.correctErrors()
    return builder.build()
}
