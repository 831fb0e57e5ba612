/*
 * Writes a ServiceConnectClientAlias as a JSON object and hands the nested testTrafficRules struct
 * to its own serializer function.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsName"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
private val TESTTRAFFICRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRules"))
/**
 * These key names match the deserializer's descriptors, so
 * deserializeServiceConnectClientAliasDocument can read this output back.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DNSNAME_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(TESTTRAFFICRULES_DESCRIPTOR)
}

fun serializeServiceConnectClientAliasDocument(serializer: Serializer, input: ServiceConnectClientAlias) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // port goes straight to field with no null check, while dnsName and testTrafficRules are
        // written only when non-null. The write order differs from the descriptor order, and the
        // deserializer's loop accepts keys in any order.
        field(PORT_DESCRIPTOR, input.port)
        input.dnsName?.let { field(DNSNAME_DESCRIPTOR, it) }
        input.testTrafficRules?.let { field(TESTTRAFFICRULES_DESCRIPTOR, it, ::serializeServiceConnectTestTrafficRulesDocument) }
    }
}
