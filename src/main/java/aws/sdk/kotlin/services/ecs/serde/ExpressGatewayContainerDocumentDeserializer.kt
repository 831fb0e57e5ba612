/*
 * Reads one JSON object from a Deserializer into an ExpressGatewayContainer, setting builder
 * properties as matching keys arrive. The private descriptors at the bottom pair each JSON key
 * with its serial kind, and OBJ_DESCRIPTOR groups them so that deserializeStruct can report which
 * known field comes next. Nested objects and list elements are passed to other document
 * deserializers that read from the same deserializer stream. After the object closes, the builder
 * has correctErrors called on it and is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
public fun deserializeExpressGatewayContainerDocument(deserializer: Deserializer): ExpressGatewayContainer {
    // Properties whose keys never appear in the JSON are left untouched on the builder.
    val builder = ExpressGatewayContainer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each branch assigns its property, so if a key appears twice, the later value
            // replaces the earlier one. Keys that match no descriptor fall to else, where their
            // value is skipped, so extra fields in a response do not stop parsing.
            when (findNextFieldIndex()) {
                AWSLOGSCONFIGURATION_DESCRIPTOR.index -> builder.awsLogsConfiguration = deserializeExpressGatewayServiceAwsLogsConfigurationDocument(deserializer)
                COMMAND_DESCRIPTOR.index -> builder.command =
                    deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element makes the whole call throw rather than being dropped.
                            // For example, ["a", null] fails on its second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'command'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment =
                    deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyValuePair>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'environment'.")
                            }
                            // Each element is a nested object read from the shared stream, so the
                            // callee must consume exactly that one element before the loop checks
                            // for the next.
                            val el0 = deserializeKeyValuePairDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeExpressGatewayRepositoryCredentialsDocument(deserializer)
                SECRETS_DESCRIPTOR.index -> builder.secrets =
                    deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                        val col0 = mutableListOf<Secret>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'secrets'.")
                            }
                            val el0 = deserializeSecretDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the builder's final state before
    // build.
    builder.correctErrors()
    return builder.build()
}

/**
 * Registering this descriptor in OBJ_DESCRIPTOR gives it the index that the when block compares.
 */
private val AWSLOGSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsLogsConfiguration"))

private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))

private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))

private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))

private val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))

private val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))

/**
 * Only descriptors registered here can be reported by findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AWSLOGSCONFIGURATION_DESCRIPTOR)
    field(COMMAND_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(REPOSITORYCREDENTIALS_DESCRIPTOR)
    field(SECRETS_DESCRIPTOR)
}
