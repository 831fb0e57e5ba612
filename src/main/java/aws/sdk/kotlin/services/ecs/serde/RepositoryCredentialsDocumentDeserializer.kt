/*
 * Reads a JSON object into RepositoryCredentials. The only key recognised is credentialsParameter.
 * Other keys are skipped, and the builder is finished through correctErrors and build even when
 * the key is absent.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.RepositoryCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
}

internal fun deserializeRepositoryCredentialsDocument(deserializer: Deserializer): RepositoryCredentials {
    val builder = RepositoryCredentials.Builder()
    // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown keys
    // are consumed by skipValue so that the next key is read correctly.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREDENTIALSPARAMETER_DESCRIPTOR.index -> builder.credentialsParameter = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens after the whole object is consumed, including the case of an empty object,
    // where credentialsParameter stays unset.
    builder.correctErrors()
    return builder.build()
}
