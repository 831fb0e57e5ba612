/*
 * Turns a JSON object describing a shared ALB configuration into a HostSharedAlbConfiguration.
 * Integer and string keys are read in place. Enum keys are read as strings and mapped through each
 * enum type's fromValue. The three nested-object keys (accessLogs, networkConfiguration,
 * testTrafficRules) are each passed to their own document deserializer, which shares this
 * deserializer. The loop follows the usual struct-reader shape: one key per pass, skip unknown
 * keys, stop on null, then finish the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayAlbDesyncMitigationMode
import aws.sdk.kotlin.services.ecs.model.GatewayAlbProtocol
import aws.sdk.kotlin.services.ecs.model.GatewayElbScheme
import aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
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
 * Only keys registered here are recognised by findNextFieldIndex. A key whose descriptor is left
 * out of this list would be skipped instead of read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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

internal fun deserializeHostSharedAlbConfigurationDocument(deserializer: Deserializer): HostSharedAlbConfiguration {
    val builder = HostSharedAlbConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A nested structure read by its own function. When that function returns, the
                // loop continues with the next key of this object.
                ACCESSLOGS_DESCRIPTOR.index -> builder.accessLogs = deserializeGatewayElbAccessLogConfigurationDocument(deserializer)
                // The enum arrives as a JSON string. The conversion to
                // GatewayAlbDesyncMitigationMode happens in fromValue, not in the deserializer.
                HTTPDESYNC_DESCRIPTOR.index -> builder.httpDesync = GatewayAlbDesyncMitigationMode.fromValue(deserializeString())
                // maxAlbCount and port are plain integers. A JSON 0 still sets the property, which
                // differs from the key being absent.
                MAXALBCOUNT_DESCRIPTOR.index -> builder.maxAlbCount = deserializeInt()
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeGatewayElbNetworkConfigurationDocument(deserializer)
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = GatewayAlbProtocol.fromValue(deserializeString())
                SCHEME_DESCRIPTOR.index -> builder.scheme = GatewayElbScheme.fromValue(deserializeString())
                TESTTRAFFICRULES_DESCRIPTOR.index -> builder.testTrafficRules = deserializeGatewayAlbTestTrafficRulesDocument(deserializer)
                // The JSON key is webACLArn but the builder property is webAclArn. The payload
                // must match the descriptor's serial name, not the property name.
                WEBACLARN_DESCRIPTOR.index -> builder.webAclArn = deserializeString()
                // No more keys ends the loop. Unregistered keys are skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
