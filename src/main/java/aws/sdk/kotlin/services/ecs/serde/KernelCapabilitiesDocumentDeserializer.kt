/*
 * Reads one JSON object into a KernelCapabilities value. It asks the deserializer for each field
 * index in turn and fills a builder. The "add" and "drop" arrays become lists of strings, and any
 * other key is skipped. The builder then goes through correctErrors before build returns the
 * result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.KernelCapabilities
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("add"))
private val DROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("drop"))
/**
 * The object descriptor registers both field descriptors, so findNextFieldIndex can return an
 * index that matches ADD_DESCRIPTOR.index or DROP_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ADD_DESCRIPTOR)
    field(DROP_DESCRIPTOR)
}

fun deserializeKernelCapabilitiesDocument(deserializer: Deserializer): KernelCapabilities {
    val builder = KernelCapabilities.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no
        // fields left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADD_DESCRIPTOR.index -> builder.add = deserializer.deserializeList(ADD_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored, so ["SYS_TIME", null]
                            // throws on its second element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'add'.")
                            col0.add(el0)
                        }
                        col0
                    }
                DROP_DESCRIPTOR.index -> builder.drop = deserializer.deserializeList(DROP_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A null entry in "drop" fails the same way as one in "add".
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'drop'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a key was absent from the JSON, its builder property was never assigned before this call.
    builder.correctErrors()
    return builder.build()
}
