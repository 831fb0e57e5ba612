/*
 * Reads one JSON object into a Gateway model. The field descriptors pair each JSON key with its
 * serial kind, and OBJ_DESCRIPTOR groups them. deserializeGatewayDocument walks the object key by
 * key and fills a Gateway.Builder. Nested structs and list elements go to the sibling
 * deserialize*Document functions, which read from the same Deserializer at its current position.
 * The builder's correctErrors runs only after the whole object has been read, and build runs last.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AccessType
import aws.sdk.kotlin.services.ecs.model.Gateway
import aws.sdk.kotlin.services.ecs.model.GatewayResourceFailure
import aws.sdk.kotlin.services.ecs.model.GatewayStatus
import aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Enum-kind fields arrive as JSON strings and are turned into their model enum types inside the
 * read loop.
 */
private val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accessType"))

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtection"))

private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))

private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))

private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

/**
 * Groups every field descriptor that deserializeGatewayDocument matches, and its index values are
 * what findNextFieldIndex returns in the loop.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSTYPE_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DELETIONPROTECTION_DESCRIPTOR)
    field(FAILURES_DESCRIPTOR)
    field(GATEWAYARN_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeGatewayDocument(deserializer: Deserializer): Gateway {
    val builder = Gateway.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null at the end of the object. If a key appears
        // twice, the later value overwrites the earlier one in the builder.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A null string leaves accessType null instead of calling fromValue.
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = deserializeString()?.let { AccessType.fromValue(it) }
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeDescribeGatewayConfigurationDocument(deserializer)
                // Timestamps are read as epoch seconds, so a value of 90.5 becomes an instant 90.5
                // seconds after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETIONPROTECTION_DESCRIPTOR.index -> builder.deletionProtection = deserializeBoolean()
                // Each element is read by the GatewayResourceFailure deserializer, and an empty
                // JSON array yields an empty list rather than null.
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                            val col0 = mutableListOf<GatewayResourceFailure>()
                    while (hasNextElement()) {
                        // A null entry inside the array aborts the whole read with a
                        // DeserializationException instead of being dropped.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'failures'.") }
                        val el0 = deserializeGatewayResourceFailureDocument(deserializer)
                    col0.add(el0)
                    }
                    col0
                }
                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()
                INFRASTRUCTUREROLEARN_DESCRIPTOR.index -> builder.infrastructureRoleArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = deserializeString()?.let { PropagateGatewayTags.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()?.let { GatewayStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                            val col1 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Follows the same rule as failures: a null tag entry throws rather than
                        // being skipped.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        val el1 = deserializeTagDocument(deserializer)
                    col1.add(el1)
                    }
                    col1
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks the end of the object. Any key not described above falls to
                // skipValue, so its value is consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so it sees the final builder state just before build.
    builder.correctErrors()
    return builder.build()
}
