/*
 * Reads one LoadBalancer object from a deserializer that is already in use, rather than from raw
 * bytes, so it can read a value nested inside a larger document. Known keys set the matching
 * builder field, and advancedConfiguration is read as a nested object by
 * deserializeAdvancedConfigurationDocument. Unknown keys are skipped, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ADVANCEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("advancedConfiguration"))
private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val LOADBALANCERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerName"))
private val TARGETGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetGroupArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADVANCEDCONFIGURATION_DESCRIPTOR)
    field(CONTAINERNAME_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(LOADBALANCERNAME_DESCRIPTOR)
    field(TARGETGROUPARN_DESCRIPTOR)
}

internal fun deserializeLoadBalancerDocument(deserializer: Deserializer): LoadBalancer {
    val builder = LoadBalancer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADVANCEDCONFIGURATION_DESCRIPTOR.index -> builder.advancedConfiguration = deserializeAdvancedConfigurationDocument(deserializer)
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // containerPort is read as an Int. For example,
                // {"containerName":"web","containerPort":80} sets those two fields and leaves the
                // others unset.
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                LOADBALANCERNAME_DESCRIPTOR.index -> builder.loadBalancerName = deserializeString()
                TARGETGROUPARN_DESCRIPTOR.index -> builder.targetGroupArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction and build happen after the object has been fully consumed, so the returned value
    // reflects every key that was read.
    builder.correctErrors()
    return builder.build()
}
