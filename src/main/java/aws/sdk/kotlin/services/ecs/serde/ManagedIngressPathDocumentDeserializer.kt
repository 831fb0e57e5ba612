/*
 * Reads one JSON object into a ManagedIngressPath model, the widest of these readers, combining
 * scalars, nested structures and lists. Each key is matched to a descriptor index. The
 * certificate, listener, load balancer and rule are delegated to their own document readers, and
 * two lists are built element by element through the security group and target group readers. All
 * nested readers consume from the same deserializer, so each must read exactly one value before
 * control returns to this loop. Unknown keys are skipped and absent ones stay unset on the
 * builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AccessType
import aws.sdk.kotlin.services.ecs.model.ManagedIngressPath
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accessType"))
private val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificate"))
private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
private val LISTENER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listener"))
private val LOADBALANCER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loadBalancer"))
private val LOADBALANCERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancerSecurityGroups"))
private val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
private val TARGETGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroups"))
/**
 * This descriptor set decides which of the eight keys are recognised; a field added to the model
 * but not registered here would be skipped silently.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSTYPE_DESCRIPTOR)
    field(CERTIFICATE_DESCRIPTOR)
    field(ENDPOINT_DESCRIPTOR)
    field(LISTENER_DESCRIPTOR)
    field(LOADBALANCER_DESCRIPTOR)
    field(LOADBALANCERSECURITYGROUPS_DESCRIPTOR)
    field(RULE_DESCRIPTOR)
    field(TARGETGROUPS_DESCRIPTOR)
}

fun deserializeManagedIngressPathDocument(deserializer: Deserializer): ManagedIngressPath {
    val builder = ManagedIngressPath.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The access type arrives as a string and is mapped through AccessType.fromValue,
                // so the enum conversion happens here.
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = AccessType.fromValue(deserializeString())
                // deserializeManagedCertificateDocument is passed the outer deserializer and reads
                // the certificate object that sits at the current position.
                CERTIFICATE_DESCRIPTOR.index -> builder.certificate = deserializeManagedCertificateDocument(deserializer)
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                LISTENER_DESCRIPTOR.index -> builder.listener = deserializeManagedListenerDocument(deserializer)
                LOADBALANCER_DESCRIPTOR.index -> builder.loadBalancer = deserializeManagedLoadBalancerDocument(deserializer)
                LOADBALANCERSECURITYGROUPS_DESCRIPTOR.index -> {
                    // The list is built anew on each occurrence of the key, so a duplicate key
                    // replaces rather than extends the earlier value.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup>()
                    deserializer.deserializeList(LOADBALANCERSECURITYGROUPS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null entry in the security group array fails the entire read with
                            // an exception instead of being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'loadBalancerSecurityGroups'.")
                            val el0 = deserializeManagedSecurityGroupDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty array still assigns an empty list, unlike a missing key, which
                    // leaves the property unset.
                    builder.loadBalancerSecurityGroups = col0
                }
                RULE_DESCRIPTOR.index -> builder.rule = deserializeManagedListenerRuleDocument(deserializer)
                TARGETGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup>()
                    deserializer.deserializeList(TARGETGROUPS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // The same null-entry rule as the security groups applies here, so one
                            // null target group aborts the whole ingress path.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'targetGroups'.")
                            val el0 = deserializeManagedTargetGroupDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.targetGroups = col0
                }
                // A null index means no keys remain and ends the loop; only then does the builder
                // produce the model.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
