/*
 * Reads a JSON object into an ExecuteCommandConfiguration. kmsKeyId and logging are read as
 * strings. The nested logConfiguration object is handed to
 * deserializeExecuteCommandLogConfigurationDocument, which fills its own builder and returns a
 * finished value. Keys are matched by descriptor index in a loop that runs until the object ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExecuteCommandConfigurationDocument(deserializer: Deserializer): ExecuteCommandConfiguration {
    val builder = ExecuteCommandConfiguration.Builder()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logging"))
    val sdkDescriptor = SdkObjectDescriptor.build{
        field(KMSKEYID_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(sdkDescriptor) {
        loop@while(true) {
            // Unlisted keys are passed over by skipValue, and missing keys stay unset, so the
            // built value may lack any of the three fields.
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The nested object is read to its end by its own descriptor and loop. Only then
                // does control return here to look for the next key of the outer object.
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeExecuteCommandLogConfigurationDocument(deserializer)
                LOGGING_DESCRIPTOR.index -> builder.logging = ExecuteCommandLogging.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
