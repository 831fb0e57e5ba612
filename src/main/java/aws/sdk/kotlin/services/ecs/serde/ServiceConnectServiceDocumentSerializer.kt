/*
 * Writes a ServiceConnectService as a structure whose member names mirror those in the
 * deserializer, so both sets of names must stay identical for a round trip. Members are written in
 * a fixed order that differs from the descriptor order, and nested types go to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectService
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These private descriptors repeat the deserializer's definitions because private top-level values
 * are visible only in their own file.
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

internal fun serializeServiceConnectServiceDocument(serializer: Serializer, input: ServiceConnectService) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // portName is written without a null check; every other member is written only when set.
        field(PORTNAME_DESCRIPTOR, input.portName)
        input.discoveryName?.let { field(DISCOVERYNAME_DESCRIPTOR, it) }
        if (input.clientAliases != null) {
            listField(CLIENTALIASES_DESCRIPTOR) {
                for (el0 in input.clientAliases) {
                    // Each alias is wrapped with asSdkSerializable so that
                    // serializeServiceConnectClientAliasDocument writes it as a nested structure
                    // inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceConnectClientAliasDocument))
                }
            }
        }
        input.ingressPortOverride?.let { field(INGRESSPORTOVERRIDE_DESCRIPTOR, it) }
        // A function reference is passed so that the nested value is written by its own serializer
        // inside this structure.
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeTimeoutConfigurationDocument) }
        input.tls?.let { field(TLS_DESCRIPTOR, it, ::serializeServiceConnectTlsConfigurationDocument) }
    }
}
