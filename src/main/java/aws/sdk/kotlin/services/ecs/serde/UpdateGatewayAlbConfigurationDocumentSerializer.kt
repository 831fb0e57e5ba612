/*
 * Writes an UpdateGatewayAlbConfiguration as a JSON object. Each descriptor pairs a serial kind
 * with its JSON key, and OBJ_DESCRIPTOR groups all six of them. The function opens a struct,
 * writes each property that is set, then closes the struct. Nested structures are passed to their
 * own document serializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayAlbConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSLOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogs"))
private val HTTPDESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("httpDesync"))
private val MAXALBCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAlbCount"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val TESTTRAFFICRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRules"))
/**
 * The JSON key comes from this descriptor ("webACLArn"), not from the Kotlin property name
 * webAclArn.
 */
private val WEBACLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webACLArn"))

/**
 * Listing a field here registers it with the object. The order in which keys are written follows
 * the calls in the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSLOGS_DESCRIPTOR)
    field(HTTPDESYNC_DESCRIPTOR)
    field(MAXALBCOUNT_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(TESTTRAFFICRULES_DESCRIPTOR)
    field(WEBACLARN_DESCRIPTOR)
}

public fun serializeUpdateGatewayAlbConfigurationDocument(serializer: Serializer, input: UpdateGatewayAlbConfiguration) {
    val objVal = input
    val objFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is skipped, so it produces no key at all rather than a JSON null.
    objVal.networkConfiguration?.let { objFieldWriter.field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeUpdateGatewayNetworkConfigurationDocument) }
    objVal.maxAlbCount?.let { objFieldWriter.field(MAXALBCOUNT_DESCRIPTOR, it) }
    objVal.webAclArn?.let { objFieldWriter.field(WEBACLARN_DESCRIPTOR, it) }
    objVal.accessLogs?.let { objFieldWriter.field(ACCESSLOGS_DESCRIPTOR, it, ::serializeGatewayElbAccessLogConfigurationDocument) }
    // The enum is written as the string in its value, not as its Kotlin name.
    objVal.httpDesync?.let { objFieldWriter.field(HTTPDESYNC_DESCRIPTOR, it.value) }
    objVal.testTrafficRules?.let { objFieldWriter.field(TESTTRAFFICRULES_DESCRIPTOR, it, ::serializeGatewayAlbTestTrafficRulesDocument) }
    // This closes the object and must come after every field write.
    objFieldWriter.endStruct()
}
