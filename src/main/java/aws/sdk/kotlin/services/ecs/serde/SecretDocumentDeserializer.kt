/*
 * Reads a Secret from a JSON object with the same key loop used for Scale. Each key is matched to
 * the name or valueFrom descriptor and stored as a string on the builder, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUEFROM_DESCRIPTOR)
}

internal fun deserializeSecretDocument(deserializer: Deserializer): Secret {
    val builder = Secret.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUEFROM_DESCRIPTOR.index -> builder.valueFrom = deserializeString()
                // findNextFieldIndex returns null once no keys remain; the builder then goes
                // through correctErrors before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
