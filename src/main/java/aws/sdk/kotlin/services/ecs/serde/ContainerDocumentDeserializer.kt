/*
 * Reads one JSON object into a Container. Each field descriptor pairs a JSON key with a serial
 * kind, and OBJ_DESCRIPTOR registers them so the struct reader can report which known field comes
 * next. deserializeContainerDocument switches on that index and stores each value in a
 * Container.Builder. List fields loop over their elements and hand object elements to the
 * ManagedAgent, NetworkBinding and NetworkInterface readers, which share the same deserializer.
 * When the object ends, the builder's correctErrors runs and then build returns the Container.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Container
import aws.sdk.kotlin.services.ecs.model.HealthStatus
import aws.sdk.kotlin.services.ecs.model.ManagedAgent
import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.sdk.kotlin.services.ecs.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * A key must match the wire name exactly, case included. Otherwise the value reaches the skipValue
 * branch and the builder property stays unset.
 */
private val CONTAINERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerArn"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
/**
 * exitCode is read as a number through deserializeInt, while cpu, memory and memoryReservation are
 * read as strings.
 */
private val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
private val GPUIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gpuIds"))
/**
 * The kind is Enum, but the reader below takes the value as a plain string and converts it
 * afterwards.
 */
private val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("healthStatus"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
private val IMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageDigest"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
private val MANAGEDAGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("managedAgents"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memoryReservation"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val NETWORKBINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkBindings"))
private val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
private val NEURONDEVICEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("neuronDeviceIds"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
private val RUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeId"))
private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))

/**
 * The when branches below match on each descriptor's index, so every field read there must be
 * registered in this block.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERARN_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(EXITCODE_DESCRIPTOR)
    field(GPUIDS_DESCRIPTOR)
    field(HEALTHSTATUS_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(IMAGEDIGEST_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(MANAGEDAGENTS_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(MEMORYRESERVATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NETWORKBINDINGS_DESCRIPTOR)
    field(NETWORKINTERFACES_DESCRIPTOR)
    field(NEURONDEVICEIDS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(RUNTIMEID_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
}

/**
 * Fields may arrive in any order, and each recognised key assigns its builder property. If a key
 * repeats, the later value overwrites the earlier one. A key that never appears leaves its
 * property unset.
 */
internal fun deserializeContainerDocument(deserializer: Deserializer): Container {
    val builder = Container.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop's only normal exit is the null branch, which findNextFieldIndex reaches once
        // the object closes. Every other branch must consume exactly one value so the next call
        // sees the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERARN_DESCRIPTOR.index -> builder.containerArn = deserializeString()
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                // A missing gpuIds key leaves the property unset, while [] gives an empty list. An
                // explicit null element throws instead of being dropped, so ["0", null] fails the
                // whole Container.
                GPUIDS_DESCRIPTOR.index -> builder.gpuIds =
                    deserializer.deserializeList(GPUIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = ((if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'gpuIds'.")))
                            col0.add(el0)
                        }
                        col0
                    }
                // The raw string goes to HealthStatus.fromValue only after it has been read in
                // full.
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = deserializeString().let { HealthStatus.fromValue(it) }
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEDIGEST_DESCRIPTOR.index -> builder.imageDigest = deserializeString()
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                // Each element is read by passing the same deserializer to the nested reader,
                // which consumes one whole object. hasNextElement then checks whatever follows it.
                MANAGEDAGENTS_DESCRIPTOR.index -> builder.managedAgents =
                    deserializer.deserializeList(MANAGEDAGENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ManagedAgent>()
                        while(hasNextElement()) {
                            // A null in place of an agent object throws, so no partial list is
                            // stored.
                            val el0 = ((if (nextHasValue()) deserializeManagedAgentDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'managedAgents'.")))
                            col0.add(el0)
                        }
                        col0
                    }
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                MEMORYRESERVATION_DESCRIPTOR.index -> builder.memoryReservation = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // This list follows the same pattern: a null element throws, and [] stores an
                // empty list.
                NETWORKBINDINGS_DESCRIPTOR.index -> builder.networkBindings =
                    deserializer.deserializeList(NETWORKBINDINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<NetworkBinding>()
                        while(hasNextElement()) {
                            val el0 = ((if (nextHasValue()) deserializeNetworkBindingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'networkBindings'.")))
                            col0.add(el0)
                        }
                        col0
                    }
                // Interface objects are read the same way as managed agents, one nested object per
                // element.
                NETWORKINTERFACES_DESCRIPTOR.index -> builder.networkInterfaces =
                    deserializer.deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                        val col0 = mutableListOf<NetworkInterface>()
                        while(hasNextElement()) {
                            val el0 = ((if (nextHasValue()) deserializeNetworkInterfaceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'networkInterfaces'.")))
                            col0.add(el0)
                        }
                        col0
                    }
                // Like gpuIds, this is a list of strings, and a null entry makes deserialization
                // fail.
                NEURONDEVICEIDS_DESCRIPTOR.index -> builder.neuronDeviceIds =
                    deserializer.deserializeList(NEURONDEVICEIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = ((if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'neuronDeviceIds'.")))
                            col0.add(el0)
                        }
                        col0
                    }
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                RUNTIMEID_DESCRIPTOR.index -> builder.runtimeId = deserializeString()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // When the object closes, the loop ends. Any index not listed above, such as an
                // unrecognised key, is passed over with skipValue, so new fields in a response do
                // not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so build sees the
    // builder as correctErrors leaves it.
    builder.correctErrors()
    return builder.build()
}
