/*
 * Writes a VpcLatticeConfiguration as a JSON object with the keys advancedConfiguration, portName,
 * roleArn and targetGroupArn. The file-level descriptors pair each key with its kind, and
 * OBJ_DESCRIPTOR groups them. serializeVpcLatticeConfigurationDocument opens a struct with
 * OBJ_DESCRIPTOR, writes the fields and then closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ADVANCEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("advancedConfiguration"))
private val PORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADVANCEDCONFIGURATION_DESCRIPTOR)
    field(PORTNAME_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TARGETGROUPARN_DESCRIPTOR)
}

/**
 * Writes roleArn, targetGroupArn and portName first, then advancedConfiguration, which differs
 * from the order in OBJ_DESCRIPTOR.
 */
internal fun serializeVpcLatticeConfigurationDocument(serializer: Serializer, input: VpcLatticeConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(ROLEARN_DESCRIPTOR, input.roleArn)
    objStruct.field(TARGETGROUPARN_DESCRIPTOR, input.targetGroupArn)
    objStruct.field(PORTNAME_DESCRIPTOR, input.portName)
    // The key is written only when advancedConfiguration is non-null, so a null value leaves it
    // out; its nested contents are written by serializeVpcLatticeAdvancedConfigurationDocument.
    input.advancedConfiguration?.let { objStruct.field(ADVANCEDCONFIGURATION_DESCRIPTOR, it, ::serializeVpcLatticeAdvancedConfigurationDocument) }
    // Closes the object opened by beginStruct, so it must come after every field call.
    objStruct.endStruct()
}
