/*
 * Writes an FSxWindowsFileServerAuthorizationConfig as a JSON object with credentialsParameter and
 * domain string properties. These are the same two keys its deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These JSON names must match the reading side's descriptors, or a renamed key written here would
 * be skipped there as unknown.
 */
private val CREDENTIALSPARAMETER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsParameter"))
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domain"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREDENTIALSPARAMETER_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
}

internal fun serializeFSxWindowsFileServerAuthorizationConfigDocument(serializer: Serializer, input: FSxWindowsFileServerAuthorizationConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CREDENTIALSPARAMETER_DESCRIPTOR, input.credentialsParameter)
        field(DOMAIN_DESCRIPTOR, input.domain)
    }
}
