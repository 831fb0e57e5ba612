/*
 * Writes an ExpressGatewayContainer as a JSON object by matching its members to a fixed set of
 * field descriptors. Scalar members go straight to the struct writer. Nested structs go to their
 * own document serializers. The three list members are written element by element, with
 * environment and secrets entries passed to the key-value pair and secret serializers. Null
 * members are left out of the output rather than written as null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a JSON key with its serial kind, which tells the serializer to expect a
 * struct, list, integer or string.
 */
private val AWSLOGSCONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsLogsConfiguration"))
private val COMMAND_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
private val CONTAINERPORT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val ENVIRONMENT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
private val IMAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
private val REPOSITORYCREDENTIALS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
private val SECRETS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
/**
 * Groups the seven descriptors into the object description given to serializeStruct; the members
 * are written in the order of the field calls below, so image comes first.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(AWSLOGSCONFIGURATION_DESCRIPTOR)
    field(COMMAND_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(REPOSITORYCREDENTIALS_DESCRIPTOR)
    field(SECRETS_DESCRIPTOR)
}

internal fun serializeExpressGatewayContainerDocument(serializer: Serializer, input: ExpressGatewayContainer) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Image is written without a null check, unlike every other member.
        field(IMAGE_DESCRIPTOR, input.image)
        input.containerPort?.let { field(CONTAINERPORT_DESCRIPTOR, it) }
        input.awsLogsConfiguration?.let {field(AWSLOGSCONFIGURATION_DESCRIPTOR, it, ::serializeExpressGatewayServiceAwsLogsConfigurationDocument) }
        input.repositoryCredentials?.let {field(REPOSITORYCREDENTIALS_DESCRIPTOR, it, ::serializeExpressGatewayRepositoryCredentialsDocument) }
        // A null list is skipped entirely, while an empty list still writes the key with no
        // elements.
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        if (input.environment != null) {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in input.environment) {
                    // Each entry is wrapped so that the struct writer calls
                    // serializeKeyValuePairDocument for it in turn.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValuePairDocument))
                }
            }
        }
        if (input.secrets != null) {
            listField(SECRETS_DESCRIPTOR) {
                for (el0 in input.secrets) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSecretDocument))
                }
            }
        }
    }
}
