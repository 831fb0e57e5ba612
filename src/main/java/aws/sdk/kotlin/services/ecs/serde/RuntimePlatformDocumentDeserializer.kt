/*
 * Reads a JSON object into a RuntimePlatform. Two enum keys, cpuArchitecture and
 * operatingSystemFamily, are each read as strings and converted through their enum's fromValue.
 * Other keys are skipped, and the builder is finished through correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CpuArchitecture
import aws.sdk.kotlin.services.ecs.model.OsFamily
import aws.sdk.kotlin.services.ecs.model.RuntimePlatform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitecture"))
private val OPERATINGSYSTEMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operatingSystemFamily"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CPUARCHITECTURE_DESCRIPTOR)
    field(OPERATINGSYSTEMFAMILY_DESCRIPTOR)
}

internal fun deserializeRuntimePlatformDocument(deserializer: Deserializer): RuntimePlatform {
    val builder = RuntimePlatform.Builder()
    // Keys may arrive in any order because each one is matched by its descriptor index, not by its
    // position. The loop stops when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both enums are read with deserializeString and then converted, so the JSON must
                // carry them as strings.
                CPUARCHITECTURE_DESCRIPTOR.index -> builder.cpuArchitecture = CpuArchitecture.fromValue(deserializeString())
                OPERATINGSYSTEMFAMILY_DESCRIPTOR.index -> builder.operatingSystemFamily = OsFamily.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built even if neither key appeared, in which case both properties stay unset.
    builder.correctErrors()
    return builder.build()
}
