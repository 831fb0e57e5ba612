/*
 * Reads a CapacityProvider from a JSON object through the smithy Deserializer and fills a builder
 * one field at a time. Each descriptor maps a JSON key to a serial kind, and OBJ_DESCRIPTOR
 * registers them all. findNextFieldIndex then reports which registered descriptor the next key
 * matches. Nested structs and tag elements go to other document deserializers that read from the
 * same deserializer, so each of them must consume exactly its own value. Once the object ends,
 * correctErrors runs on the builder, and then build produces the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityProvider
import aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus
import aws.sdk.kotlin.services.ecs.model.CapacityProviderType
import aws.sdk.kotlin.services.ecs.model.CapacityProviderUpdateStatus
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOSCALINGGROUPPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoScalingGroupProvider"))

private val CAPACITYPROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProviderArn"))

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val MANAGEDINSTANCESPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedInstancesProvider"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("updateStatus"))

private val UPDATESTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateStatusReason"))

/**
 * The when branches below match on each descriptor's index, so the loop can only recognise a key
 * whose descriptor is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOSCALINGGROUPPROVIDER_DESCRIPTOR)
    field(CAPACITYPROVIDERARN_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(MANAGEDINSTANCESPROVIDER_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(UPDATESTATUS_DESCRIPTOR)
    field(UPDATESTATUSREASON_DESCRIPTOR)
}

internal fun deserializeCapacityProviderDocument(deserializer: Deserializer): CapacityProvider {
    val builder = CapacityProvider.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in the order the JSON gives them. If a key repeats, the later value
        // overwrites the earlier one in the builder.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUTOSCALINGGROUPPROVIDER_DESCRIPTOR.index -> builder.autoScalingGroupProvider = deserializeAutoScalingGroupProviderDocument(deserializer)
                CAPACITYPROVIDERARN_DESCRIPTOR.index -> builder.capacityProviderArn = deserializeString()
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeString()
                MANAGEDINSTANCESPROVIDER_DESCRIPTOR.index -> builder.managedInstancesProvider = deserializeManagedInstancesProviderDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Enum fields arrive as plain strings and are converted with each enum type's
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = CapacityProviderStatus.fromValue(deserializeString())
                // Each tags key builds a fresh list. An empty JSON array gives an empty list,
                // while a missing key leaves builder.tags unset.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while(hasNextElement()) {
                        // A null element in the tags array throws DeserializationException, so a
                        // single null aborts the whole CapacityProvider read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = CapacityProviderType.fromValue(deserializeString())
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = CapacityProviderUpdateStatus.fromValue(deserializeString())
                UPDATESTATUSREASON_DESCRIPTOR.index -> builder.updateStatusReason = deserializeString()
                // A null index ends the object. Any key without a registered descriptor falls to
                // skipValue, so extra fields in a response are passed over instead of stopping the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the whole object has been read and before build.
    builder.correctErrors()
    return builder.build()
}
