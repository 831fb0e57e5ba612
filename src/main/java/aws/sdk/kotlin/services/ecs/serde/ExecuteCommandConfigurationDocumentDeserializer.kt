/*
 * Reads a JSON object into an ExecuteCommandConfiguration by matching three keys: a plain string,
 * an enum given as a string, and a nested object handed to its own document deserializer. Values
 * land on a builder in whatever order the keys arrive, unknown keys are skipped, and the builder
 * is built after the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandConfiguration
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ExecuteCommandConfigurationDocumentKmsKeyIdSerialName = JsonSerialName("kmsKeyId")
private val ExecuteCommandConfigurationDocumentKmsKeyIdDescriptor =
    SdkFieldDescriptor(SerialKind.String, ExecuteCommandConfigurationDocumentKmsKeyIdSerialName)
private val ExecuteCommandConfigurationDocumentLogConfigurationSerialName = JsonSerialName("logConfiguration")
/**
 * Declared as Struct because its value is a nested JSON object rather than a scalar.
 */
private val ExecuteCommandConfigurationDocumentLogConfigurationDescriptor =
    SdkFieldDescriptor(SerialKind.Struct, ExecuteCommandConfigurationDocumentLogConfigurationSerialName)
private val ExecuteCommandConfigurationDocumentLoggingSerialName = JsonSerialName("logging")
private val ExecuteCommandConfigurationDocumentLoggingDescriptor =
    SdkFieldDescriptor(SerialKind.Enum, ExecuteCommandConfigurationDocumentLoggingSerialName)
private val ExecuteCommandConfigurationDocumentDescriptor = SdkObjectDescriptor.build {
    field(ExecuteCommandConfigurationDocumentKmsKeyIdDescriptor)
    field(ExecuteCommandConfigurationDocumentLogConfigurationDescriptor)
    field(ExecuteCommandConfigurationDocumentLoggingDescriptor)
}

fun deserializeExecuteCommandConfigurationDocument(deserializer: Deserializer): ExecuteCommandConfiguration {
    val builder = ExecuteCommandConfiguration.Builder()
    deserializer.deserializeStruct(ExecuteCommandConfigurationDocumentDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ExecuteCommandConfigurationDocumentKmsKeyIdDescriptor.index -> builder.kmsKeyId = deserializeString()
                // The nested reader shares this deserializer, and the loop calls
                // findNextFieldIndex right after it returns, so it relies on that call having read
                // the whole nested object.
                ExecuteCommandConfigurationDocumentLogConfigurationDescriptor.index -> builder.logConfiguration = deserializeExecuteCommandLogConfigurationDocument(deserializer)
                // fromValue turns the raw string into an ExecuteCommandLogging; a repeated key
                // overwrites the earlier value on the builder.
                ExecuteCommandConfigurationDocumentLoggingDescriptor.index -> builder.logging = ExecuteCommandLogging.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
