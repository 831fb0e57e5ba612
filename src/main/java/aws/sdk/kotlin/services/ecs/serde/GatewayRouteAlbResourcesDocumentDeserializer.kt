/*
 * Reads one JSON object into a GatewayRouteAlbResources value. It registers seven field
 * descriptors in OBJ_DESCRIPTOR, then loops over the object's keys, matches each key to a
 * descriptor index and writes the decoded value into a builder. Two fields are arrays read element
 * by element, and the security group elements go through
 * deserializeGatewayRouteLoadBalancerSecurityGroupDocument. Keys with no descriptor are skipped,
 * and the builder is built only after the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources
import aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a JSON key with its wire kind: the five String kinds are read with
 * deserializeString and the two List kinds through deserializeList.
 */
private val ACMCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acmCertificateArn"))

private val LISTENERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerArn"))

private val LISTENERRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerRuleArn"))

private val LOADBALANCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerArn"))

private val LOADBALANCERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancerSecurityGroups"))

private val SERVICESECURITYGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceSecurityGroupArn"))

private val TESTLISTENERRULEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("testListenerRuleArns"))

/**
 * findNextFieldIndex matches keys only against the fields registered in this block, so a
 * descriptor declared above but left out here would never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ACMCERTIFICATEARN_DESCRIPTOR)
    field(LISTENERARN_DESCRIPTOR)
    field(LISTENERRULEARN_DESCRIPTOR)
    field(LOADBALANCERARN_DESCRIPTOR)
    field(LOADBALANCERSECURITYGROUPS_DESCRIPTOR)
    field(SERVICESECURITYGROUPARN_DESCRIPTOR)
    field(TESTLISTENERRULEARNS_DESCRIPTOR)
}

internal fun deserializeGatewayRouteAlbResourcesDocument(deserializer: Deserializer): GatewayRouteAlbResources {
    val builder = GatewayRouteAlbResources.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A key that
        // appears twice is assigned twice, so the last value wins.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACMCERTIFICATEARN_DESCRIPTOR.index -> builder.acmCertificateArn = deserializeString()
                LISTENERARN_DESCRIPTOR.index -> builder.listenerArn = deserializeString()
                LISTENERRULEARN_DESCRIPTOR.index -> builder.listenerRuleArn = deserializeString()
                LOADBALANCERARN_DESCRIPTOR.index -> builder.loadBalancerArn = deserializeString()
                // Each security group is a nested object, decoded by its own document deserializer
                // on the shared deserializer. An array such as [{...}, null] fails on the null
                // element with a DeserializationException, so no partial list is returned.
                LOADBALANCERSECURITYGROUPS_DESCRIPTOR.index -> builder.loadBalancerSecurityGroups = deserializer.deserializeList(LOADBALANCERSECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<GatewayRouteLoadBalancerSecurityGroup>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeGatewayRouteLoadBalancerSecurityGroupDocument(deserializer))
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'loadBalancerSecurityGroups'.")
                        }
                    }
                    col0
                }
                SERVICESECURITYGROUPARN_DESCRIPTOR.index -> builder.serviceSecurityGroupArn = deserializeString()
                // The same element rule applies to plain strings: ["a", "b"] yields a two-element
                // list, while any null element aborts the whole decode.
                TESTLISTENERRULEARNS_DESCRIPTOR.index -> builder.testListenerRuleArns = deserializer.deserializeList(TESTLISTENERRULEARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            col0.add(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'testListenerRuleArns'.")
                        }
                    }
                    col0
                }
                // Null marks the end of the object. Any key missing from OBJ_DESCRIPTOR falls to
                // the else branch and its value is skipped, so extra keys such as "extra": 1 do
                // not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the full set of fields before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}
