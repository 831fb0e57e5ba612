/*
 * Writes a DescribeDaemonTaskDefinitionRequest as a JSON object with one field, for the request
 * body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The request sends this as a plain string, while the response reads the same JSON name as a
 * nested object.
 */
private val DAEMONTASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonTaskDefinition"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONTASKDEFINITION_DESCRIPTOR)
}

internal fun serializeDescribeDaemonTaskDefinitionOperationBody(context: ExecutionContext, input: DescribeDaemonTaskDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when it is non-null, so a request without it serializes to an
        // empty JSON object, {}.
        input.daemonTaskDefinition?.let { field(DAEMONTASKDEFINITION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
