/*
 * Reads one JSON object into a GatewayRouteLoadBalancerSecurityGroup: the descriptors map the keys
 * 'arn' and 'ruleArns' to field indexes, and the loop fills a builder from whichever of those keys
 * appear, in any order, before building it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val RULEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleArns"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(RULEARNS_DESCRIPTOR)
}

public fun deserializeGatewayRouteLoadBalancerSecurityGroupDocument(deserializer: Deserializer): GatewayRouteLoadBalancerSecurityGroup {
    val builder = GatewayRouteLoadBalancerSecurityGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; keys not registered
        // in OBJ_DESCRIPTOR are skipped, so extra keys do not fail the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                RULEARNS_DESCRIPTOR.index -> builder.ruleArns = deserializer.deserializeList(RULEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside ruleArns aborts the whole read rather than leaving a
                        // gap, e.g. ["a", null] throws here on the second element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ruleArns'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
