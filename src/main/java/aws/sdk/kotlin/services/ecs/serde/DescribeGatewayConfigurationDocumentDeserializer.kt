/*
 * Reads a DescribeGatewayConfiguration union from a JSON object. The hostSharedAlb key yields the
 * HostSharedAlb variant through its own document deserializer, any other member key yields
 * SdkUnknown, and an object with no member throws.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOSTSHAREDALB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostSharedAlb"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The __type key is excluded from member matching, so its presence alone does not make the
    // value SdkUnknown.
    trait(IgnoreKey("__type"))
    field(HOSTSHAREDALB_DESCRIPTOR)
}

internal fun deserializeDescribeGatewayConfigurationDocument(deserializer: Deserializer): DescribeGatewayConfiguration {
    var value: DescribeGatewayConfiguration? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HOSTSHAREDALB_DESCRIPTOR.index -> value = DescribeGatewayConfiguration.HostSharedAlb(deserializeHostSharedAlbConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    value = DescribeGatewayConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DescribeGatewayConfiguration")
}
