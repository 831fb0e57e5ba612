/*
 * Serializes an UpdateClusterSettingsRequest into a JSON object body with an optional "cluster"
 * string and an optional "settings" array, returning the encoded bytes. Both field descriptors are
 * registered in OBJ_DESCRIPTOR, which beginStruct takes before any field is written.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("settings"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
}

internal fun serializeUpdateClusterSettingsOperationBody(context: ExecutionContext, input: UpdateClusterSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val objOfShape = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is left out of the object entirely rather than written as JSON null.
    input.cluster?.let { objOfShape.field(CLUSTER_DESCRIPTOR, it) }
    input.settings?.let { listOfShape ->
        objOfShape.listField(SETTINGS_DESCRIPTOR) {
            for (el0 in listOfShape) {
                // Each element is wrapped so the list writer calls serializeClusterSettingDocument
                // for it; a non-null but empty list still emits the settings key with an empty
                // array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeClusterSettingDocument))
            }
        }
    }
    objOfShape.endStruct()
    return serializer.toByteArray()
}
