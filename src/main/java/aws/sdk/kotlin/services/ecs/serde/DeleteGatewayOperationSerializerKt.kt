/*
 * Writes a DeleteGatewayRequest as a JSON body with the single string key "gateway". The function
 * returns the encoded bytes, and a null gateway is left out of the object.
 */
@file:JvmName("DeleteGatewayOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteGatewayRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gateway"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAY_DESCRIPTOR)
}

internal fun serializeDeleteGatewayOperationBody(context: ExecutionContext, input: DeleteGatewayRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null gateway is written. The key comes from GATEWAY_DESCRIPTOR's
        // JsonSerialName.
        input.gateway?.let { field(GATEWAY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
