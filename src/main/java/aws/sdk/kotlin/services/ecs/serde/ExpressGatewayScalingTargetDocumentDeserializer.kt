/*
 * Reads a JSON object into an ExpressGatewayScalingTarget by walking its keys and setting the
 * matching builder properties. The four field descriptors name the JSON keys, and the object
 * descriptor registers them. The loop compares each key's index against those descriptors until
 * the object ends, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget
import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceScalingMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Enum-kind field whose wire form is a string, converted to ExpressGatewayServiceScalingMetric
 * when it is read.
 */
private val AUTOSCALINGMETRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoScalingMetric"))

private val AUTOSCALINGTARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("autoScalingTargetValue"))

private val MAXTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxTaskCount"))

private val MINTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minTaskCount"))

/**
 * Only fields registered here get an index that findNextFieldIndex can report, so an unregistered
 * descriptor's branch below would never match. The keys must also match those in the serializer's
 * separate copies of these descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(AUTOSCALINGMETRIC_DESCRIPTOR)
    field(AUTOSCALINGTARGETVALUE_DESCRIPTOR)
    field(MAXTASKCOUNT_DESCRIPTOR)
    field(MINTASKCOUNT_DESCRIPTOR)
}

internal fun deserializeExpressGatewayScalingTargetDocument(deserializer: Deserializer): ExpressGatewayScalingTarget {
    val builder = ExpressGatewayScalingTarget.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOSCALINGMETRIC_DESCRIPTOR.index -> builder.autoScalingMetric = deserializeString().let { ExpressGatewayServiceScalingMetric.fromValue(it) }
                AUTOSCALINGTARGETVALUE_DESCRIPTOR.index -> builder.autoScalingTargetValue = deserializeInt()
                MAXTASKCOUNT_DESCRIPTOR.index -> builder.maxTaskCount = deserializeInt()
                MINTASKCOUNT_DESCRIPTOR.index -> builder.minTaskCount = deserializeInt()
                // A null index marks the end of the object, which is the loop's only exit. Any
                // unrecognised key falls to skipValue, so extra fields are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field present in the input has been read, so it sees the builder's
    // final state before build.
    builder.correctErrors()
    return builder.build()
}
