/*
 * Reads a JSON object into an AdvancedConfiguration by matching each incoming key against four
 * string field descriptors and filling a builder, then building the result. OBJ_DESCRIPTOR
 * registers those descriptors so the deserializer can report which field index the next key maps
 * to.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALTERNATETARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alternateTargetGroupArn"))
private val PRODUCTIONLISTENERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productionListenerRule"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val TESTLISTENERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testListenerRule"))
/**
 * Field registration order puts no constraint on input order, because keys are matched by index as
 * they arrive.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALTERNATETARGETGROUPARN_DESCRIPTOR)
    field(PRODUCTIONLISTENERRULE_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TESTLISTENERRULE_DESCRIPTOR)
}

internal fun deserializeAdvancedConfigurationDocument(deserializer: Deserializer): AdvancedConfiguration {
    val builder = AdvancedConfiguration.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped rather than rejected. A null index means the object has no
            // more fields and ends the loop.
            when (findNextFieldIndex()) {
                ALTERNATETARGETGROUPARN_DESCRIPTOR.index -> builder.alternateTargetGroupArn = deserializeString()
                PRODUCTIONLISTENERRULE_DESCRIPTOR.index -> builder.productionListenerRule = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TESTLISTENERRULE_DESCRIPTOR.index -> builder.testListenerRule = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // Absent keys leave their builder properties untouched. correctErrors is applied before
        // build in every case, including an empty object.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
