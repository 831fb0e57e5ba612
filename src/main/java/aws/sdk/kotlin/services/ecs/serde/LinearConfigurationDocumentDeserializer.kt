/*
 * Reads a linear-configuration JSON object into a LinearConfiguration. stepBakeTimeInMinutes is
 * taken as an integer and stepPercent as a double, and any other key is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LinearConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val STEPBAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stepBakeTimeInMinutes"))
/**
 * A Double, so a fractional value such as 12.5 is kept as 12.5.
 */
private val STEPPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("stepPercent"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STEPBAKETIMEINMINUTES_DESCRIPTOR)
    field(STEPPERCENT_DESCRIPTOR)
}

internal fun deserializeLinearConfigurationDocument(deserializer: Deserializer): LinearConfiguration {
    val builder = LinearConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Keys may come in either order. For {"stepPercent": 10.0,
                // "stepBakeTimeInMinutes": 5}, the first pass sets stepPercent, the second sets
                // stepBakeTimeInMinutes, and the third sees null and ends.
                STEPBAKETIMEINMINUTES_DESCRIPTOR.index -> builder.stepBakeTimeInMinutes = deserializeInt()
                STEPPERCENT_DESCRIPTOR.index -> builder.stepPercent = deserializeDouble()
                // Ends the loop once no keys remain; an empty object {} leaves both properties
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
