/*
 * Reads a JSON object into an IngressPathSummary, filling accessType and endpoint on a builder as
 * their keys appear, in whatever order the input lists them. Each key is matched by comparing the
 * index from findNextFieldIndex with the descriptors' indexes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AccessType
import aws.sdk.kotlin.services.ecs.model.IngressPathSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accessType"))

private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSTYPE_DESCRIPTOR)
    field(ENDPOINT_DESCRIPTOR)
}

public fun deserializeIngressPathSummaryDocument(deserializer: Deserializer): IngressPathSummary {
    val builder = IngressPathSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // accessType arrives as a plain string and is turned into the AccessType type
                // through fromValue, so that type's own mapping decides the stored value.
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = AccessType.fromValue(deserializeString())
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // Keys not listed in OBJ_DESCRIPTOR fall through to skipValue, which consumes
                // their values so that the next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, so it sees exactly which
    // properties the input set.
    builder.correctErrors()
    return builder.build()
}
