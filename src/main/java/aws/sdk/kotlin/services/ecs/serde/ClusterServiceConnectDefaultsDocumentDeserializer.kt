/*
 * Reads a ClusterServiceConnectDefaults from the current JSON object using the caller's
 * Deserializer, so it can be called partway through a stream for a nested value. It keeps only the
 * string "namespace" key, skips unknown keys, and then corrects and builds the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAMESPACE_DESCRIPTOR)
}

internal fun deserializeClusterServiceConnectDefaultsDocument(deserializer: Deserializer): ClusterServiceConnectDefaults {
    val builder = ClusterServiceConnectDefaults.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"namespace":"ns","x":true}, the builder gets ns and the boolean under x is
            // skipped.
            when (findNextFieldIndex()) {
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
