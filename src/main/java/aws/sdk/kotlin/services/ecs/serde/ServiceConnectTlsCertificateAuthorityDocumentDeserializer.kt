/*
 * Reads a ServiceConnectTlsCertificateAuthority from a JSON object, keeping only the
 * "awsPcaAuthorityArn" string and skipping every other key, then builds the model.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AWSPCAAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsPcaAuthorityArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AWSPCAAUTHORITYARN_DESCRIPTOR)
}

internal fun deserializeServiceConnectTlsCertificateAuthorityDocument(deserializer: Deserializer): ServiceConnectTlsCertificateAuthority {
    val builder = ServiceConnectTlsCertificateAuthority.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns one of three things. It gives the index of the matching
            // descriptor, null at the end of the object, or some other value for a key not
            // registered in OBJ_DESCRIPTOR. That other value goes to skipValue, so an unexpected
            // key does not stop the read.
            when (findNextFieldIndex()) {
                AWSPCAAUTHORITYARN_DESCRIPTOR.index -> builder.awsPcaAuthorityArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
