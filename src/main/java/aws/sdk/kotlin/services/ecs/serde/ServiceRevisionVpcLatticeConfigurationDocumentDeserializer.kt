/*
 * Reads a JSON object with the keys productionListenerRule and targetGroupArn into a
 * ServiceRevisionVpcLatticeConfiguration through its builder, both as strings. It follows the same
 * pattern: look up each key's descriptor index, dispatch on it, skip unknown keys, and stop when
 * no key is left.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceRevisionVpcLatticeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PRODUCTIONLISTENERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productionListenerRule"))

private val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PRODUCTIONLISTENERRULE_DESCRIPTOR)
    field(TARGETGROUPARN_DESCRIPTOR)
}

@kotlin.PublishedApi
internal fun deserializeServiceRevisionVpcLatticeConfigurationDocument(deserializer: Deserializer): ServiceRevisionVpcLatticeConfiguration {
    val builder = ServiceRevisionVpcLatticeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that never appears leaves its builder property unset. If a key appears twice,
            // the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                PRODUCTIONLISTENERRULE_DESCRIPTOR.index -> builder.productionListenerRule = deserializeString()
                TARGETGROUPARN_DESCRIPTOR.index -> builder.targetGroupArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build is called only after correctErrors has run on the populated builder.
    builder.correctErrors()
    return builder.build()
}
