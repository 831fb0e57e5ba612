/*
 * Reads a JSON object into a DaemonDeploymentRevisionDetail. It fills a builder field by field as
 * deserializeStruct reports each key. Scalar fields are read directly. capacityProviders is a list
 * whose elements are nested objects, and each one is handed to
 * deserializeDaemonDeploymentCapacityProviderDocument on the same deserializer. Unknown keys are
 * skipped, and the builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRevisionDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val CAPACITYPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviders"))
/**
 * The three counts are declared as Integer and are read with deserializeInt, so values outside the
 * Int range fail the read instead of being widened.
 */
private val TOTALDRAININGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalDrainingInstanceCount"))
private val TOTALRUNNINGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRunningInstanceCount"))
private val TOTALWITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalWithoutDaemonInstanceCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CAPACITYPROVIDERS_DESCRIPTOR)
    field(TOTALDRAININGINSTANCECOUNT_DESCRIPTOR)
    field(TOTALRUNNINGINSTANCECOUNT_DESCRIPTOR)
    field(TOTALWITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR)
}

internal fun deserializeDaemonDeploymentRevisionDetailDocument(deserializer: Deserializer): DaemonDeploymentRevisionDetail {
    val builder = DaemonDeploymentRevisionDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The list is rebuilt from scratch each time the key appears. If the key is
                // duplicated, the last occurrence replaces the earlier one on the builder.
                CAPACITYPROVIDERS_DESCRIPTOR.index -> builder.capacityProviders = deserializer.deserializeList(CAPACITYPROVIDERS_DESCRIPTOR) {
                    val col0 = mutableListOf<DaemonDeploymentCapacityProvider>()
                    while (hasNextElement()) {
                        // The nested reader consumes the whole element object from the shared
                        // deserializer, which leaves the cursor on the next element. A null
                        // element throws rather than being stored.
                        val el0 = if (nextHasValue()) { deserializeDaemonDeploymentCapacityProviderDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'capacityProviders'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TOTALDRAININGINSTANCECOUNT_DESCRIPTOR.index -> builder.totalDrainingInstanceCount = deserializeInt()
                TOTALRUNNINGINSTANCECOUNT_DESCRIPTOR.index -> builder.totalRunningInstanceCount = deserializeInt()
                TOTALWITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR.index -> builder.totalWithoutDaemonInstanceCount = deserializeInt()
                // A null index means the object has ended. It is the only exit from the loop, and
                // reaching it is what allows the builder step after it to run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after every present field has been set, and only then is build
    // called.
    builder.correctErrors()
    return builder.build()
}
