/*
 * Reads one JSON object into a ServiceRevisionSummary, key by key, storing each recognised value
 * on a builder and then building the result. Each field descriptor pairs a JSON key with the value
 * kind to read. OBJ_DESCRIPTOR groups the descriptors so the struct reader can turn a key into a
 * descriptor index. The loop's when dispatches on that index, so a field must be both registered
 * and matched there to reach the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceRevisionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val PENDINGTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingTaskCount"))

/**
 * Both traffic weights are read as Double, while the three task counts use Integer descriptors and
 * deserializeInt.
 */
private val REQUESTEDPRODUCTIONTRAFFICWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("requestedProductionTrafficWeight"))

private val REQUESTEDTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("requestedTaskCount"))

private val REQUESTEDTESTTRAFFICWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("requestedTestTrafficWeight"))

private val RUNNINGTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningTaskCount"))

/**
 * findNextFieldIndex looks incoming keys up among the descriptors registered in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(PENDINGTASKCOUNT_DESCRIPTOR)
    field(REQUESTEDPRODUCTIONTRAFFICWEIGHT_DESCRIPTOR)
    field(REQUESTEDTASKCOUNT_DESCRIPTOR)
    field(REQUESTEDTESTTRAFFICWEIGHT_DESCRIPTOR)
    field(RUNNINGTASKCOUNT_DESCRIPTOR)
}

@kotlin.PublishedApi
internal fun deserializeServiceRevisionSummaryDocument(deserializer: Deserializer): ServiceRevisionSummary {
    val builder = ServiceRevisionSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys, which ends the loop. An unlisted key
            // goes to skipValue, which consumes its value so the next key can be read.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                PENDINGTASKCOUNT_DESCRIPTOR.index -> builder.pendingTaskCount = deserializeInt()
                REQUESTEDPRODUCTIONTRAFFICWEIGHT_DESCRIPTOR.index -> builder.requestedProductionTrafficWeight = deserializeDouble()
                REQUESTEDTASKCOUNT_DESCRIPTOR.index -> builder.requestedTaskCount = deserializeInt()
                REQUESTEDTESTTRAFFICWEIGHT_DESCRIPTOR.index -> builder.requestedTestTrafficWeight = deserializeDouble()
                RUNNINGTASKCOUNT_DESCRIPTOR.index -> builder.runningTaskCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, so it sees every value
    // that was read, and it runs before build.
    builder.correctErrors()
    return builder.build()
}
