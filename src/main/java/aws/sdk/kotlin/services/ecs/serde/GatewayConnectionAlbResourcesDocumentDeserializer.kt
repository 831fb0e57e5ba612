/*
 * Reads one JSON object into a GatewayConnectionAlbResources by matching each key against the
 * field descriptors registered in OBJ_DESCRIPTOR and writing the value into a builder. Seven keys
 * carry single strings, and loadBalancerSecurityGroupArns carries an array that is read element by
 * element into a list. Keys without a descriptor are skipped. Once the object ends, the builder is
 * passed through correctErrors() and build().
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACMCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acmCertificateArn"))
private val ALTERNATETARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alternateTargetGroupArn"))
private val LISTENERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerArn"))
private val LISTENERRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerRuleArn"))
private val LOADBALANCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerArn"))
private val LOADBALANCERSECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancerSecurityGroupArns"))
private val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))
private val TESTLISTENERRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testListenerRuleArn"))
/**
 * The when branches below compare against the indexes of the descriptors registered here, so a key
 * counts as known only if its descriptor is in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACMCERTIFICATEARN_DESCRIPTOR)
    field(ALTERNATETARGETGROUPARN_DESCRIPTOR)
    field(LISTENERARN_DESCRIPTOR)
    field(LISTENERRULEARN_DESCRIPTOR)
    field(LOADBALANCERARN_DESCRIPTOR)
    field(LOADBALANCERSECURITYGROUPARNS_DESCRIPTOR)
    field(TARGETGROUPARN_DESCRIPTOR)
    field(TESTLISTENERRULEARN_DESCRIPTOR)
}

public fun deserializeGatewayConnectionAlbResourcesDocument(deserializer: Deserializer): GatewayConnectionAlbResources {
    val builder = GatewayConnectionAlbResources.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order the payload lists them, one key per pass, and a key
        // seen twice overwrites the earlier builder value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACMCERTIFICATEARN_DESCRIPTOR.index -> builder.acmCertificateArn = deserializeString()
                ALTERNATETARGETGROUPARN_DESCRIPTOR.index -> builder.alternateTargetGroupArn = deserializeString()
                LISTENERARN_DESCRIPTOR.index -> builder.listenerArn = deserializeString()
                LISTENERRULEARN_DESCRIPTOR.index -> builder.listenerRuleArn = deserializeString()
                LOADBALANCERARN_DESCRIPTOR.index -> builder.loadBalancerArn = deserializeString()
                LOADBALANCERSECURITYGROUPARNS_DESCRIPTOR.index -> {
                    // A fresh list is made for each occurrence, so an empty JSON array still sets
                    // the property to an empty list rather than leaving it unset.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(LOADBALANCERSECURITYGROUPARNS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element stops the whole read with DeserializationException
                            // instead of adding null, so the list only ever holds strings.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'loadBalancerSecurityGroupArns'.")
                            col0.add(el0)
                        }
                    }
                    builder.loadBalancerSecurityGroupArns = col0
                }
                TARGETGROUPARN_DESCRIPTOR.index -> builder.targetGroupArn = deserializeString()
                TESTLISTENERRULEARN_DESCRIPTOR.index -> builder.testListenerRuleArn = deserializeString()
                // A null index means the object has no more keys; any other unmatched index falls
                // to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared are still at the builder's starting values when build
    // runs.
    return builder.correctErrors().build()
}
