/*
 * Reads one JSON object into a ServiceConnectAccessLogConfiguration through its builder. The two
 * field descriptors tie the JSON keys to enum-kind fields, and the object descriptor groups them.
 * The function loops over the keys in whatever order they arrive and turns each matched string
 * into its enum with that enum's fromValue. The builder is corrected and built only after the loop
 * has consumed the whole object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration
import aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLoggingFormat
import aws.sdk.kotlin.services.ecs.model.ServiceConnectIncludeQueryParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
private val INCLUDEQUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("includeQueryParameters"))
/**
 * Both fields must be registered here, so that findNextFieldIndex can map their keys to the
 * indexes compared in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FORMAT_DESCRIPTOR)
    field(INCLUDEQUERYPARAMETERS_DESCRIPTOR)
}

fun deserializeServiceConnectAccessLogConfigurationDocument(deserializer: Deserializer): ServiceConnectAccessLogConfiguration {
    val builder = ServiceConnectAccessLogConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop; any key not
            // described above goes to skipValue, so unknown fields are passed over instead of
            // failing.
            when (findNextFieldIndex()) {
                FORMAT_DESCRIPTOR.index -> builder.format = ServiceConnectAccessLoggingFormat.fromValue(deserializeString())
                INCLUDEQUERYPARAMETERS_DESCRIPTOR.index -> builder.includeQueryParameters = ServiceConnectIncludeQueryParameters.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every present key has been read, so it sees the builder in its final state.
    builder.correctErrors()
    return builder.build()
}
