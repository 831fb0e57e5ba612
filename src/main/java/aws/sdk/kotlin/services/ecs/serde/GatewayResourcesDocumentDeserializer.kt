/*
 * Reads a gateway resources object from JSON. connections and routes are arrays whose elements go
 * to their own document deserializers, and infrastructureResources is one nested object read by
 * another. All nested readers share the passed Deserializer, so the loop resumes at this object's
 * next key once a nested reader returns.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnection
import aws.sdk.kotlin.services.ecs.model.GatewayResources
import aws.sdk.kotlin.services.ecs.model.GatewayRoute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connections"))
/**
 * infrastructureResources is a single struct, so it is read with one call rather than an element
 * loop.
 */
private val INFRASTRUCTURERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("infrastructureResources"))
private val ROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("routes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONNECTIONS_DESCRIPTOR)
    field(INFRASTRUCTURERESOURCES_DESCRIPTOR)
    field(ROUTES_DESCRIPTOR)
}

internal fun deserializeGatewayResourcesDocument(deserializer: Deserializer): GatewayResources {
    val builder = GatewayResources.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONS_DESCRIPTOR.index -> builder.connections = deserializer.deserializeList(CONNECTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<GatewayConnection>()
                    while (hasNextElement()) {
                        // A null element in connections or routes throws DeserializationException;
                        // empty arrays give empty lists.
                        val el0 = if (nextHasValue()) { deserializeGatewayConnectionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'connections'.") }
                        col0.add(el0)
                    }
                    col0
                }
                INFRASTRUCTURERESOURCES_DESCRIPTOR.index -> builder.infrastructureResources = deserializeGatewayInfrastructureResourcesDocument(deserializer)
                ROUTES_DESCRIPTOR.index -> builder.routes = deserializer.deserializeList(ROUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<GatewayRoute>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeGatewayRouteDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'routes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Null marks the end of the object, and keys not registered in OBJ_DESCRIPTOR are
                // discarded with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Absent keys leave the matching builder fields unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
