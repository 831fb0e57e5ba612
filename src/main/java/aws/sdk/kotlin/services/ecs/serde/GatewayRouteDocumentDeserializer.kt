/*
 * Reads one JSON object into a GatewayRoute value by matching each key to one of six registered
 * field descriptors and assigning the decoded value to a builder. The resources key holds a nested
 * object that is handed to deserializeGatewayRouteResourcesDocument on the same deserializer.
 * Status is read as text and mapped to GatewayRouteStatus. Unknown keys are skipped, and the
 * builder is built once the object closes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayRoute
import aws.sdk.kotlin.services.ecs.model.GatewayRouteStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val GATEWAYROUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayRouteArn"))

/**
 * Struct kind means the value is a whole object, so a separate document deserializer decodes it
 * instead of deserializeString.
 */
private val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))

private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))

private val SERVICECONTAINERPORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceContainerPortName"))

private val SERVICEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceUrl"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(GATEWAYROUTEARN_DESCRIPTOR)
    field(RESOURCES_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
    field(SERVICECONTAINERPORTNAME_DESCRIPTOR)
    field(SERVICEURL_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeGatewayRouteDocument(deserializer: Deserializer): GatewayRoute {
    val builder = GatewayRoute.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                GATEWAYROUTEARN_DESCRIPTOR.index -> builder.gatewayRouteArn = deserializeString()
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializeGatewayRouteResourcesDocument(deserializer)
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICECONTAINERPORTNAME_DESCRIPTOR.index -> builder.serviceContainerPortName = deserializeString()
                SERVICEURL_DESCRIPTOR.index -> builder.serviceUrl = deserializeString()
                // An Enum kind still arrives as a JSON string, so the text is read first and then
                // converted by GatewayRouteStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = GatewayRouteStatus.fromValue(deserializeString())
                // Null ends the loop when the object closes. Keys not registered in OBJ_DESCRIPTOR
                // fall through to skipValue, and if a key repeats, its last value overwrites the
                // earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the loop, so it acts on every field that was read.
    builder.correctErrors()
    return builder.build()
}
