/*
 * Writes a DescribeContainerInstancesRequest as one JSON object with up to three keys: cluster,
 * containerInstances and include. Each key is written only when its input property is non-null.
 * Both list keys hold plain strings.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))

private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCES_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
}

internal fun serializeDescribeContainerInstancesOperationBody(context: ExecutionContext, input: DescribeContainerInstancesRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When cluster is null, the key is left out entirely rather than written as null.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }

        // Only a null list omits the key; a non-null list still goes through listField even when
        // it has no elements.
        input.containerInstances?.let { containerInstances ->
            listField(CONTAINERINSTANCES_DESCRIPTOR) {
                for (el0 in containerInstances) {
                    serializeString(el0)
                }
            }
        }

        input.include?.let { include ->
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in include) {
                    // Include entries are not strings themselves, so each entry's value string is
                    // what gets written.
                    serializeString(el0.value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
