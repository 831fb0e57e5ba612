/*
 * Turns an HTTP error response into a ResourceInUseException by reading its JSON body. The
 * deserializer class receives the call and the raw payload bytes. When there is a body, it hands
 * the body to deserializeResourceInUseExceptionError, which copies the body's "message" key into
 * the builder before correctErrors() and build() run.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val response =  call.response
        val builder = ResourceInUseException.Builder()
        
        // With no payload, the exception is built without a message. With a payload, only the
        // "message" key is read and every other key is skipped.
        if (payload != null) {
            deserializeResourceInUseExceptionError(builder, payload)
        }
        
        return builder.correctErrors().build()
    }
    
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeResourceInUseExceptionError(builder: ResourceInUseException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The loop ends when findNextFieldIndex returns null, which happens after the object's last
    // key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
            	MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            	null -> break@loop
            	else -> skipValue()
        	}
    	}
    }
    
}
