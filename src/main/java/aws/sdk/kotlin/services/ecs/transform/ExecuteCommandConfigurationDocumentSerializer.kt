/*
 * Writes an ExecuteCommandConfiguration as a JSON object, mirroring the matching deserializer.
 * Each non-null property is written under its descriptor, with the enum given as its string value.
 * The nested log configuration goes through serializeExecuteCommandLogConfigurationDocument.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeExecuteCommandConfigurationDocument(serializer: Serializer, input: ExecuteCommandConfiguration) {
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logging"))
    val sdkDescriptor = SdkObjectDescriptor.build{
        field(KMSKEYID_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
    }
    serializer.serializeStruct(sdkDescriptor) {
        // The safe calls skip null properties, which are left out of the object rather than
        // written as null. These calls write logging before logConfiguration, whatever order the
        // descriptor lists them in.
        input.kmsKeyId?. let{ this.field(KMSKEYID_DESCRIPTOR, it) }
            input.logging?. let{ this.field(LOGGING_DESCRIPTOR, it.value) }
            input.logConfiguration?. let{ this.field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeExecuteCommandLogConfigurationDocument) }

    }
}
