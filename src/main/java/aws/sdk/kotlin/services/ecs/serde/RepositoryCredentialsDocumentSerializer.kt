/*
 * Writes a RepositoryCredentials value as a JSON object through a Serializer that the caller
 * supplies, so the object can be nested inside a larger body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.RepositoryCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
}

internal fun serializeRepositoryCredentialsDocument(serializer: Serializer, input: RepositoryCredentials) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With credentialsParameter null, no key is written and the result is an empty object.
        input.credentialsParameter?.let { field(CREDENTIALSPARAMETER_DESCRIPTOR, it) }
    }
}
