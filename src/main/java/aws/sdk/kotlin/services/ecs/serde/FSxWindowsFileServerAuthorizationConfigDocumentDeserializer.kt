/*
 * Reads an FSxWindowsFileServerAuthorizationConfig from a JSON object, copying
 * credentialsParameter and domain onto a builder as strings and skipping any other key. The volume
 * configuration reader also calls it for its nested authorizationConfig value, so it reads exactly
 * one object from the shared stream.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
}

internal fun deserializeFSxWindowsFileServerAuthorizationConfigDocument(deserializer: Deserializer): FSxWindowsFileServerAuthorizationConfig {
    val builder = FSxWindowsFileServerAuthorizationConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key is repeated in the input, it is read again and the later value overwrites
            // the earlier one on the builder.
            when (findNextFieldIndex()) {
                CREDENTIALSPARAMETER_DESCRIPTOR.index -> builder.credentialsParameter = deserializeString()
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
