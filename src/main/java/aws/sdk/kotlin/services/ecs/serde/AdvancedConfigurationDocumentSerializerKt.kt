/*
 * Writes an AdvancedConfiguration as a JSON object. It emits one string field for each non-null
 * property, using descriptors with the same JSON names the deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALTERNATETARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alternateTargetGroupArn"))
private val PRODUCTIONLISTENERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productionListenerRule"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val TESTLISTENERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testListenerRule"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALTERNATETARGETGROUPARN_DESCRIPTOR)
    field(PRODUCTIONLISTENERRULE_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TESTLISTENERRULE_DESCRIPTOR)
}

internal fun serializeAdvancedConfigurationDocument(serializer: Serializer, input: AdvancedConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so an input with only
        // roleArn set yields an object holding just the roleArn key. Fields are written in the
        // order of these calls, not descriptor order, so testListenerRule comes before roleArn in
        // the output.
        input.alternateTargetGroupArn?.let { field(ALTERNATETARGETGROUPARN_DESCRIPTOR, it) }
        input.productionListenerRule?.let { field(PRODUCTIONLISTENERRULE_DESCRIPTOR, it) }
        input.testListenerRule?.let { field(TESTLISTENERRULE_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
