/*
 * Writes a ServiceConnectTlsCertificateAuthority as a JSON object with an optional
 * "awsPcaAuthorityArn" string. The descriptor mirrors the one the matching reader uses, so the two
 * key names must stay in step for the data to read back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AWSPCAAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsPcaAuthorityArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AWSPCAAUTHORITYARN_DESCRIPTOR)
}

internal fun serializeServiceConnectTlsCertificateAuthorityDocument(serializer: Serializer, input: ServiceConnectTlsCertificateAuthority) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out, giving an empty object.
        input.awsPcaAuthorityArn?.let { field(AWSPCAAUTHORITYARN_DESCRIPTOR, it) }
    }
}
