/*
 * Writes a DockerVolumeConfiguration as one JSON object through the runtime Serializer. Each
 * property gets a field descriptor that pairs it with its JSON key and serial kind, and
 * OBJ_DESCRIPTOR groups these so that beginStruct can open the object. The function then writes
 * only the properties that are non-null and closes the object with endStruct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOPROVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoprovision"))
private val DRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("driver"))
private val DRIVEROPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("driverOpts"))
private val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labels"))
/**
 * scope is an enum, so it is written through its value property rather than as the Kotlin enum
 * itself.
 */
private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOPROVISION_DESCRIPTOR)
    field(DRIVER_DESCRIPTOR)
    field(DRIVEROPTS_DESCRIPTOR)
    field(LABELS_DESCRIPTOR)
    field(SCOPE_DESCRIPTOR)
}

fun serializeDockerVolumeConfigurationDocument(serializer: Serializer, input: DockerVolumeConfiguration) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each optional property is written only when non-null, so a null leaves its key out of the
    // JSON instead of writing a JSON null.
    input.scope?.let { struct.field(SCOPE_DESCRIPTOR, it.value) }
    input.autoprovision?.let { struct.field(AUTOPROVISION_DESCRIPTOR, it) }
    input.driver?.let { struct.field(DRIVER_DESCRIPTOR, it) }
    // Entries go out in the map's own iteration order, and an empty but non-null map still opens
    // the driverOpts field.
    if (input.driverOpts != null) {
        struct.mapField(DRIVEROPTS_DESCRIPTOR) {
            input.driverOpts.forEach { mapEntry -> entry(mapEntry.key, mapEntry.value) }
        }
    }
    if (input.labels != null) {
        struct.mapField(LABELS_DESCRIPTOR) {
            input.labels.forEach { mapEntry -> entry(mapEntry.key, mapEntry.value) }
        }
    }
    // endStruct closes the object that beginStruct opened, so it must come after every field call.
    struct.endStruct()
}
