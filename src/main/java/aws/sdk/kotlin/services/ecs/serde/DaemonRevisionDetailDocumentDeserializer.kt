/*
 * Builds a DaemonRevisionDetail from one JSON object by walking its fields with the struct
 * deserializer and matching each field index against the descriptors declared below.
 * capacityProviders is read through a nested list reader that parses each element as a capacity
 * provider document. Every field descriptor must be registered in OBJ_DESCRIPTOR, because the
 * index the loop matches on comes from that registration. Once the walk ends, the builder runs
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonCapacityProvider
import aws.sdk.kotlin.services.ecs.model.DaemonRevisionDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDaemonRevisionDetailDocument(deserializer: Deserializer): DaemonRevisionDetail {
    val builder = DaemonRevisionDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order, and a key seen twice overwrites the earlier value in
            // the builder.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CAPACITYPROVIDERS_DESCRIPTOR.index -> builder.capacityProviders = deserializeCapacityProvidersBucket(deserializer)
                TOTALRUNNINGCOUNT_DESCRIPTOR.index -> builder.totalRunningCount = deserializeInt()
                TOTALWITHOUTDAEMONCOUNT_DESCRIPTOR.index -> builder.totalWithoutDaemonCount = deserializeInt()
                // A null index means the object has no fields left. Unknown keys fall to
                // skipValue, so extra server fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val CAPACITYPROVIDERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviders"))

private val TOTALRUNNINGCOUNT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalRunningCount"))

private val TOTALWITHOUTDAEMONCOUNT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalWithoutDaemonCount"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CAPACITYPROVIDERS_DESCRIPTOR)
    field(TOTALRUNNINGCOUNT_DESCRIPTOR)
    field(TOTALWITHOUTDAEMONCOUNT_DESCRIPTOR)
}

/**
 * An empty JSON array yields an empty list. A null element throws DeserializationException instead
 * of being dropped.
 */
private fun deserializeCapacityProvidersBucket(deserializer: Deserializer): List<DaemonCapacityProvider> =
    deserializer.deserializeList(CAPACITYPROVIDERS_DESCRIPTOR) {
        val coll = mutableListOf<DaemonCapacityProvider>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeDaemonCapacityProviderDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'capacityProviders'.")
            coll.add(el0)
        }
        coll
    }
