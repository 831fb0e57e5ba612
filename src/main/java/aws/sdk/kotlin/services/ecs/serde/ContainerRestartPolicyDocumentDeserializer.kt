/*
 * Reads a container restart policy JSON object into a ContainerRestartPolicy. It takes enabled as
 * a boolean, restartAttemptPeriod as an integer and ignoredExitCodes as a list of integers. Keys
 * are dispatched by descriptor index until findNextFieldIndex returns null, and keys not in
 * OBJ_DESCRIPTOR are skipped. A key that never appears leaves its builder property untouched.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerRestartPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
private val IGNOREDEXITCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ignoredExitCodes"))
private val RESTARTATTEMPTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("restartAttemptPeriod"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLED_DESCRIPTOR)
    field(IGNOREDEXITCODES_DESCRIPTOR)
    field(RESTARTATTEMPTPERIOD_DESCRIPTOR)
}

internal fun deserializeContainerRestartPolicyDocument(deserializer: Deserializer): ContainerRestartPolicy {
    val builder = ContainerRestartPolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                IGNOREDEXITCODES_DESCRIPTOR.index -> builder.ignoredExitCodes = deserializer.deserializeList(IGNOREDEXITCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        // Each array element must be a number. "ignoredExitCodes":[0,2] gives
                        // listOf(0, 2), while [0,null] throws DeserializationException on the
                        // second element and no policy is returned.
                        val el0 = if (nextHasValue()) { deserializeInt() } else { throw DeserializationException("Invalid server response, missing required field from 'ignoredExitCodes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                RESTARTATTEMPTPERIOD_DESCRIPTOR.index -> builder.restartAttemptPeriod = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object is consumed and before build, so it sees every
    // field that was read.
    builder.correctErrors()
    return builder.build()
}
