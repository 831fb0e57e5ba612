/*
 * Writes an AwsVpcConfiguration as a structure holding an enum string and two string lists, and
 * omits any field that is null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assignPublicIp"))
private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ASSIGNPUBLICIP_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

internal fun serializeAwsVpcConfigurationDocument(serializer: Serializer, input: AwsVpcConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the enum's string value rather than the object itself.
        input.assignPublicIp?.let { field(ASSIGNPUBLICIP_DESCRIPTOR, it.value) }
        // A non-null list is always written, so an empty list produces an empty list field while a
        // null list produces no entry. For example, subnets = listOf("a", "b") writes both strings
        // in that order.
        input.securityGroups?.let {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.subnets?.let {
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
    }
}
