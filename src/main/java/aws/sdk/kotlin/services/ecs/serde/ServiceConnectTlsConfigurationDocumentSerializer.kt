/*
 * Writes a ServiceConnectTlsConfiguration as a JSON object, emitting each of its three members
 * only when it is non-null. The certificate authority is written as a nested object by
 * serializeServiceConnectTlsCertificateAuthorityDocument. Keys appear in the order of the field
 * calls below.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("issuerCertificateAuthority"))
private val KMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKey"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR)
    field(KMSKEY_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}

internal fun serializeServiceConnectTlsConfigurationDocument(serializer: Serializer, input: ServiceConnectTlsConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference is the writer for the nested struct. A null authority omits the
        // key instead of writing an empty nested object.
        input.issuerCertificateAuthority?.let { field(ISSUERCERTIFICATEAUTHORITY_DESCRIPTOR, it, ::serializeServiceConnectTlsCertificateAuthorityDocument) }
        input.kmsKey?.let { field(KMSKEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
