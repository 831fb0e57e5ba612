/*
 * Reads a JSON object into a ServiceConnectServiceResource by matching each key against two string
 * field descriptors and copying each match onto a builder. Both descriptors are registered on
 * OBJ_DESCRIPTOR. The field index found for each key is compared with each descriptor's index to
 * pick the builder property that gets the value.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectServiceResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DISCOVERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("discoveryArn"))
private val DISCOVERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("discoveryName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DISCOVERYARN_DESCRIPTOR)
    field(DISCOVERYNAME_DESCRIPTOR)
}

internal fun deserializeServiceConnectServiceResourceDocument(deserializer: Deserializer): ServiceConnectServiceResource {
    val builder = ServiceConnectServiceResource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null, which ends the object. Keys not in
        // OBJ_DESCRIPTOR go to skipValue, which consumes their values so the next key can be read.
        loop@while (true) {
          when (findNextFieldIndex()) {
                DISCOVERYARN_DESCRIPTOR.index -> builder.discoveryArn = deserializeString()
                DISCOVERYNAME_DESCRIPTOR.index -> builder.discoveryName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build.
    builder.correctErrors()
    return builder.build()
}
