/*
 * Reads a JSON object into an ExpressGatewayRepositoryCredentials by filling a builder field by
 * field and then building it. Only credentialsParameter is recognised; any other key is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CREDENTIALSPARAMETER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
}

internal fun deserializeExpressGatewayRepositoryCredentialsDocument(deserializer: Deserializer): ExpressGatewayRepositoryCredentials {
    val objBuilder = ExpressGatewayRepositoryCredentials.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the object; keys
        // that match no descriptor fall to skipValue, so unknown fields are ignored.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CREDENTIALSPARAMETER_DESCRIPTOR.index -> objBuilder.credentialsParameter = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
// correctErrors runs on the builder before build, after every field has been read.
objBuilder.correctErrors()
    return objBuilder.build()
}
