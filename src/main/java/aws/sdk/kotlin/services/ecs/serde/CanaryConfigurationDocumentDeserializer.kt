/*
 * Reads a CanaryConfiguration from a JSON object by filling a builder from the integer
 * "canaryBakeTimeInMinutes" key and the double "canaryPercent" key, and ignores any other key.
 * Keys are matched in whatever order they arrive until the object ends, and then the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CanaryConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CANARYBAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryBakeTimeInMinutes"))
private val CANARYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("canaryPercent"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CANARYBAKETIMEINMINUTES_DESCRIPTOR)
    field(CANARYPERCENT_DESCRIPTOR)
}

internal fun deserializeCanaryConfigurationDocument(deserializer: Deserializer): CanaryConfiguration {
    val builder = CanaryConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, or null once the object closes. The value under an unrecognized key is
            // skipped, so parsing goes on with the next key.
            when (findNextFieldIndex()) {
                CANARYBAKETIMEINMINUTES_DESCRIPTOR.index -> builder.canaryBakeTimeInMinutes = deserializeInt()
                CANARYPERCENT_DESCRIPTOR.index -> builder.canaryPercent = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
