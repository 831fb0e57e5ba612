/*
 * Reads one JSON object into a ManagedLoadBalancer. Each key is matched through findNextFieldIndex
 * to its descriptor's branch, and the value is stored on a builder. Scalar fields are read
 * directly. The two array fields, securityGroupIds and subnetIds, are each collected element by
 * element into a new list, which then replaces whatever the builder held. Unknown keys are
 * skipped, and a null array element stops the read with DeserializationException. At the end of
 * the object, the builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer
import aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val SCHEME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheme"))
/**
 * The List kind makes the deserializer treat this value as a JSON array and not as a single
 * scalar.
 */
private val SECURITYGROUPIDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(SCHEME_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

public fun deserializeManagedLoadBalancerDocument(deserializer: Deserializer): ManagedLoadBalancer {
    val builder = ManagedLoadBalancer.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                SCHEME_DESCRIPTOR.index -> builder.scheme = deserializeString()
                // The array is read with this field's descriptor, and the lambda's result col0 is
                // assigned as a whole. If the key appears twice, the later array replaces the
                // earlier one instead of adding to it.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element. The list holds only
                            // non-null Strings, so this throws: for example, ["a", null] fails on
                            // its second element, and no partial list is stored.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }

                STATUS_DESCRIPTOR.index -> builder.status = ManagedResourceStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Follows the same element rules as securityGroupIds: an empty array [] gives an
                // empty list, and a null element throws.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                // Read as epoch seconds, the same way as the other updatedAt fields in this
                // package.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // The end of the object leaves the loop; any other unknown index is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
