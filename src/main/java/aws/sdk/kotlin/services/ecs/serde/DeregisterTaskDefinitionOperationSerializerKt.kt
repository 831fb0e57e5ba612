/*
 * Writes the deregistration request as a JSON object with one optional string field,
 * taskDefinition.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Here the field is a plain string, while the response deserializer reads the same name as a
 * struct.
 */
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TASKDEFINITION_DESCRIPTOR)
}

internal fun serializeDeregisterTaskDefinitionOperationBody(context: ExecutionContext, input: DeregisterTaskDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // A null taskDefinition is omitted, leaving an empty object. A value such as "web:3" gives
        // {"taskDefinition":"web:3"}.
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}
