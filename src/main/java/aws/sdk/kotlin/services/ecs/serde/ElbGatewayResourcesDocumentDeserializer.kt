/*
 * Reads one JSON object into an ElbGatewayResources builder, matching each key's descriptor index
 * to the reader for that field. Three fields are plain strings. gatewayRouteArns is a JSON array
 * that is read element by element into a new list before being assigned. Keys without a descriptor
 * are skipped, and the builder is corrected and built once the object is exhausted.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ElbGatewayResources
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val GATEWAYROUTEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gatewayRouteArns"))
private val LISTENERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerArn"))
private val LOADBALANCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerArn"))
private val SECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAYROUTEARNS_DESCRIPTOR)
    field(LISTENERARN_DESCRIPTOR)
    field(LOADBALANCERARN_DESCRIPTOR)
    field(SECURITYGROUP_DESCRIPTOR)
}

internal fun deserializeElbGatewayResourcesDocument(deserializer: Deserializer): ElbGatewayResources = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = ElbGatewayResources.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            // A fresh list is built for each occurrence of the key. If the key appeared twice, the
            // later list would replace the earlier one because this is a plain assignment.
            GATEWAYROUTEARNS_DESCRIPTOR.index -> builder.gatewayRouteArns = deserializer.deserializeList(GATEWAYROUTEARNS_DESCRIPTOR) {
                val col0 = mutableListOf<String>()
                while (hasNextElement()) {
                    // A JSON null element is not stored. Instead the whole read fails, so ["a",
                    // null] throws after "a" has been added.
                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'gatewayRouteArns'.")
                    val el0 = deserializeString()
                    col0.add(el0)
                }
                // The list is the lambda's result and is assigned to the builder, so an empty
                // array yields an empty list rather than null.
                col0
            }
            LISTENERARN_DESCRIPTOR.index -> builder.listenerArn = deserializeString()
            LOADBALANCERARN_DESCRIPTOR.index -> builder.loadBalancerArn = deserializeString()
            SECURITYGROUP_DESCRIPTOR.index -> builder.securityGroup = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    // This runs after the loop so that it acts on every field that was read.
    builder.correctErrors()
    builder.build()
}
