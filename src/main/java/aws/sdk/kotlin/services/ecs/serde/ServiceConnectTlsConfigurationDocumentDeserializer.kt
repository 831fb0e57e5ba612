/*
 * Reads a ServiceConnectTlsConfiguration from a JSON object with two plain strings, "kmsKey" and
 * "roleArn", and a nested "issuerCertificateAuthority" object. The nested object is handed to
 * deserializeServiceConnectTlsCertificateAuthorityDocument, which runs on the same deserializer.
 * It reads that sub-object, and the loop then continues with the next key of the outer object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("issuerCertificateAuthority"))
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKey"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR)
    field(KMSKEY_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

internal fun deserializeServiceConnectTlsConfigurationDocument(deserializer: Deserializer): ServiceConnectTlsConfiguration {
    val builder = ServiceConnectTlsConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Passing the shared deserializer rather than a new one keeps the read position in
                // step. The value assigned here is the fully built model returned by the nested
                // reader.
                ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR.index -> builder.issuerCertificateAuthority = deserializeServiceConnectTlsCertificateAuthorityDocument(deserializer)
                KMSKEY_DESCRIPTOR.index -> builder.kmsKey = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has seen the whole object, so it acts on the final
    // field values before build.
    builder.correctErrors()
    return builder.build()
}
