/*
 * Reads a ServiceConnectService from a JSON-style structure by walking its members one at a time
 * and routing each to the matching builder property. The field descriptors pair each JSON name
 * with a wire kind, OBJ_DESCRIPTOR groups them, and the loop matches the index from
 * findNextFieldIndex against them. Lists and nested structures are handed to the element and
 * nested document deserializers. The filled builder is then corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias
import aws.sdk.kotlin.services.ecs.model.ServiceConnectService
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The when branches below match on the index of each of these descriptors, so a member is
 * recognised only if its descriptor is registered in OBJ_DESCRIPTOR.
 */
private val CLIENTALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clientAliases"))
private val DISCOVERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("discoveryName"))
private val INGRESSPORTOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ingressPortOverride"))
private val PORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))
private val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
private val TLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tls"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLIENTALIASES_DESCRIPTOR)
    field(DISCOVERYNAME_DESCRIPTOR)
    field(INGRESSPORTOVERRIDE_DESCRIPTOR)
    field(PORTNAME_DESCRIPTOR)
    field(TIMEOUT_DESCRIPTOR)
    field(TLS_DESCRIPTOR)
}

internal fun deserializeServiceConnectServiceDocument(deserializer: Deserializer): ServiceConnectService {
    val builder = ServiceConnectService.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members may arrive in any order, so the loop keeps asking for the next field until
        // findNextFieldIndex reports that none remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTALIASES_DESCRIPTOR.index -> builder.clientAliases =
                    deserializer.deserializeList(CLIENTALIASES_DESCRIPTOR) {
                        val col0 = mutableListOf<ServiceConnectClientAlias>()
                        while (hasNextElement()) {
                            // A null element inside clientAliases is rejected with
                            // DeserializationException rather than added, so the list holds only
                            // parsed aliases; an empty JSON array yields an empty list.
                            val el0 = if (nextHasValue()) deserializeServiceConnectClientAliasDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'clientAliases'.")
                            col0.add(el0)
                        }
                        col0
                    }
                DISCOVERYNAME_DESCRIPTOR.index -> builder.discoveryName = deserializeString()
                INGRESSPORTOVERRIDE_DESCRIPTOR.index -> builder.ingressPortOverride = deserializeInt()
                PORTNAME_DESCRIPTOR.index -> builder.portName = deserializeString()
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeTimeoutConfigurationDocument(deserializer)
                TLS_DESCRIPTOR.index -> builder.tls = deserializeServiceConnectTlsConfigurationDocument(deserializer)
                // Null means no members remain; names missing from OBJ_DESCRIPTOR fall to the else
                // branch and are skipped instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so its adjustments are in place when the
    // object is constructed; members absent from the input keep the builder's values.
    builder.correctErrors()
    return builder.build()
}
