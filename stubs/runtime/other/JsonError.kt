// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error envelope of a JSON protocol answer: the code from `X-Amzn-ErrorType`, `code` or
 * `__type`, without any `namespace#` before it or `:suffix` after it, and the message from
 * `message` or `Message`.
 */
public object RestJsonErrorDeserializer {
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(TYPE)
        field(CODE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
    }

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var type: String? = null
        var code: String? = null
        var message: String? = null
        if (payload != null) {
            val fields = JsonDeserializer(payload).deserializeStruct(OBJ)
            while (true) {
                when (fields.findNextFieldIndex()) {
                    TYPE.index -> type = fields.deserializeString()
                    CODE.index -> code = fields.deserializeString()
                    MESSAGE.index, MESSAGE_UPPER.index -> message = fields.deserializeString()
                    null -> break
                    FieldIterator.UNKNOWN_FIELD -> fields.skipValue()
                }
            }
        }
        val raw = headers["X-Amzn-ErrorType"] ?: code ?: type
        return AwsErrorDetails(raw?.let(::sanitize), message, headers["X-Amzn-RequestId"])
    }

    private fun sanitize(code: String): String = code.substringAfter('#').substringBefore(':')
}
