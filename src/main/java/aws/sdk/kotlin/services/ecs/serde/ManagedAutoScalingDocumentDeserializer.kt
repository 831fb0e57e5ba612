/*
 * Reads one JSON object from the given Deserializer into a ManagedAutoScaling model by filling a
 * builder field by field. Each key found in the object is matched to a descriptor index. The
 * nested scalable target, and each entry of the policy list, are handed to their own document
 * readers, which read from the same deserializer stream. Keys with no descriptor are skipped, and
 * once no keys remain the builder produces the model.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedAutoScaling
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val APPLICATIONAUTOSCALINGPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationAutoScalingPolicies"))
private val SCALABLETARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalableTarget"))
/**
 * Only fields registered here can be matched by findNextFieldIndex; any other key, even a real
 * one, falls to skipValue and is lost.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPLICATIONAUTOSCALINGPOLICIES_DESCRIPTOR)
    field(SCALABLETARGET_DESCRIPTOR)
}

fun deserializeManagedAutoScalingDocument(deserializer: Deserializer): ManagedAutoScaling {
    val builder = ManagedAutoScaling.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPLICATIONAUTOSCALINGPOLICIES_DESCRIPTOR.index -> {
                    // A fresh list is built for every occurrence of the key, so a repeated key
                    // replaces the earlier list instead of appending to it.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy>()
                    deserializer.deserializeList(APPLICATIONAUTOSCALINGPOLICIES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element makes the whole read fail instead of being dropped,
                            // so the list never holds gaps.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicationAutoScalingPolicies'.")
                            val el0 = deserializeManagedApplicationAutoScalingPolicyDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array still sets the property, to an empty list, which differs
                    // from the key being absent and the property left unset.
                    builder.applicationAutoScalingPolicies = col0
                }
                SCALABLETARGET_DESCRIPTOR.index -> builder.scalableTarget = deserializeManagedScalableTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
