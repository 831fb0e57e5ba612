/*
 * Reads one ExpressGatewayServiceConfiguration object from a JSON deserializer into its builder,
 * one field at a time. The descriptors below give each JSON key and its kind, and OBJ_DESCRIPTOR
 * gathers them so the struct reader can match each key it meets to a descriptor. The when-block
 * then dispatches on that match. Scalars are read in place, the list is read element by element,
 * and nested objects are handed to their own deserialize...Document functions on the same
 * deserializer. Keys that are not registered are skipped, and the builder is built once the object
 * closes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressCpuArchitecture
import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration
import aws.sdk.kotlin.services.ecs.model.IngressPathSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))

private val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("cpuArchitecture"))

/**
 * Timestamp kind; the read below decodes it as epoch seconds, so a JSON value of 90.5 becomes an
 * instant 90 seconds and 500 milliseconds after the epoch.
 */
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))

private val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))

private val INGRESSPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ingressPaths"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))

private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))

private val PRIMARYCONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryContainer"))

private val SCALINGTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingTarget"))

private val SERVICEREVISIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRevisionArn"))

private val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))

private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))

/**
 * Registering each field here is what lets findNextFieldIndex match a JSON key to one of these
 * descriptors; a descriptor left out would never match, and its key would fall through to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CPU_DESCRIPTOR)
    field(CPUARCHITECTURE_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(HEALTHCHECKPATH_DESCRIPTOR)
    field(INGRESSPATHS_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PRIMARYCONTAINER_DESCRIPTOR)
    field(SCALINGTARGET_DESCRIPTOR)
    field(SERVICEREVISIONARN_DESCRIPTOR)
    field(TASKDEFINITIONARN_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
}

/**
 * Keys may arrive in any order. A key repeated in the object is read each time, and because each
 * case simply assigns the builder property, the last value wins. Fields absent from the JSON stay
 * at the builder's defaults.
 */
internal fun deserializeExpressGatewayServiceConfigurationDocument(deserializer: Deserializer): ExpressGatewayServiceConfiguration {
    val builder = ExpressGatewayServiceConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the end of the object is reached, and that is
            // the only way out of this loop.
            when (findNextFieldIndex()) {
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                CPUARCHITECTURE_DESCRIPTOR.index -> builder.cpuArchitecture = ExpressCpuArchitecture.fromValue(deserializeString())
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                HEALTHCHECKPATH_DESCRIPTOR.index -> builder.healthCheckPath = deserializeString()
                // Each element is a nested object read by deserializeIngressPathSummaryDocument,
                // and elements keep their array order; an empty array yields an empty list.
                INGRESSPATHS_DESCRIPTOR.index -> builder.ingressPaths = deserializer.deserializeList(INGRESSPATHS_DESCRIPTOR) {
                    val col0 = mutableListOf<IngressPathSummary>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeIngressPathSummaryDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // A JSON null inside the array aborts the whole deserialization rather
                            // than being dropped or kept as a null entry.
                            throw DeserializationException("Invalid server response, missing required field from 'ingressPaths'.")
                        }
                    }
                    col0
                }
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                // Nested structs are read by their own functions from the same deserializer; each
                // must consume its whole nested object so that this loop resumes at the next key.
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeExpressGatewayServiceNetworkConfigurationDocument(deserializer)
                PRIMARYCONTAINER_DESCRIPTOR.index -> builder.primaryContainer = deserializeExpressGatewayContainerDocument(deserializer)
                SCALINGTARGET_DESCRIPTOR.index -> builder.scalingTarget = deserializeExpressGatewayScalingTargetDocument(deserializer)
                SERVICEREVISIONARN_DESCRIPTOR.index -> builder.serviceRevisionArn = deserializeString()
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                TASKROLEARN_DESCRIPTOR.index -> builder.taskRoleArn = deserializeString()
                // null marks the end of the object. Any other unmatched index comes from a key
                // with no descriptor and falls to skipValue, which consumes that value, including
                // nested content, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the whole object is consumed, so a failure anywhere
    // above, such as a null list element, means no value is returned.
    return builder.correctErrors().build()
}
