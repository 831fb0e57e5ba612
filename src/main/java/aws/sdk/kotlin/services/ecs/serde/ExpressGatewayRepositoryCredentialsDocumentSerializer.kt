/*
 * Writes an ExpressGatewayRepositoryCredentials as a JSON object that holds at most the
 * credentialsParameter key, the reverse of the matching deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CREDENTIALSPARAMETER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
}

internal fun serializeExpressGatewayRepositoryCredentialsDocument(serializer: Serializer, input: ExpressGatewayRepositoryCredentials) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When credentialsParameter is null the key is left out and the object is written with no
        // members; the deserializer then leaves that builder field unset.
        input.credentialsParameter?.let { field(CREDENTIALSPARAMETER_DESCRIPTOR, it) }
    }
}
