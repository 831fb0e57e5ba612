/*
 * Writes a HostSharedAlbConfiguration as a JSON object through a generic Serializer. Nine field
 * descriptors pair each JSON key with its serial kind, and all of them are registered in one
 * object descriptor that opens the struct. The function then emits only the properties that are
 * non-null. Enum values are written as their value, and nested structures are handed to the
 * matching serialize...Document functions before the struct is closed.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration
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
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
private val SCHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scheme"))
private val TESTTRAFFICRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRules"))
private val WEBACLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webACLArn"))

/**
 * Groups all nine field descriptors under one object and is passed to beginStruct; every
 * descriptor used in the function below is registered here.
 */
private val HOSTSHAREDALBCONFIGURATION_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSLOGS_DESCRIPTOR)
    field(HTTPDESYNC_DESCRIPTOR)
    field(MAXALBCOUNT_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SCHEME_DESCRIPTOR)
    field(TESTTRAFFICRULES_DESCRIPTOR)
    field(WEBACLARN_DESCRIPTOR)
}

internal fun serializeHostSharedAlbConfigurationDocument(serializer: Serializer, input: HostSharedAlbConfiguration) {
    val objStruct = serializer.beginStruct(HOSTSHAREDALBCONFIGURATION_OBJ_DESCRIPTOR)
    // A null property is skipped, so an absent value produces no key at all in the output. Emit
    // order follows these checks, not the descriptor order above.
    if (input.networkConfiguration != null) {
        // The nested structure is delegated by function reference, and the callee writes the inner
        // object's own fields.
        objStruct.field(NETWORKCONFIGURATION_DESCRIPTOR, input.networkConfiguration, ::serializeGatewayElbNetworkConfigurationDocument)
    }
    if (input.scheme != null) {
        // Enum fields are written through value, their string form, which matches their
        // SerialKind.Enum descriptors.
        objStruct.field(SCHEME_DESCRIPTOR, input.scheme.value)
    }
    if (input.webAclArn != null) {
        objStruct.field(WEBACLARN_DESCRIPTOR, input.webAclArn)
    }
    if (input.accessLogs != null) {
        objStruct.field(ACCESSLOGS_DESCRIPTOR, input.accessLogs, ::serializeGatewayElbAccessLogConfigurationDocument)
    }
    if (input.port != null) {
        objStruct.field(PORT_DESCRIPTOR, input.port)
    }
    if (input.protocol != null) {
        objStruct.field(PROTOCOL_DESCRIPTOR, input.protocol.value)
    }
    if (input.maxAlbCount != null) {
        objStruct.field(MAXALBCOUNT_DESCRIPTOR, input.maxAlbCount)
    }
    if (input.httpDesync != null) {
        objStruct.field(HTTPDESYNC_DESCRIPTOR, input.httpDesync.value)
    }
    if (input.testTrafficRules != null) {
        objStruct.field(TESTTRAFFICRULES_DESCRIPTOR, input.testTrafficRules, ::serializeGatewayAlbTestTrafficRulesDocument)
    }
    // Closes the object opened by beginStruct; every field call has to come before this.
    objStruct.endStruct()
}
