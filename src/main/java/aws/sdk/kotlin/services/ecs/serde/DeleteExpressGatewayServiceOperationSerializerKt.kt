/*
 * Writes the DeleteExpressGatewayService request as a JSON object whose only possible key is
 * serviceArn.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteExpressGatewayServiceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serialize the body for the 'DeleteExpressGatewayService' operation.
 */
internal fun serializeDeleteExpressGatewayServiceOperationBody(context: ExecutionContext, input: DeleteExpressGatewayServiceRequest) : ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serviceArn is omitted entirely, so such a request serializes to an empty object
        // {} rather than carrying a null value.
        input.serviceArn?.let { field(SERVICEARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))

/**
 * The descriptor lists just the one field that the block above may write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICEARN_DESCRIPTOR)
}
