/*
 * Builds a ServiceConnectClientAlias from a JSON object: dnsName as a string, port as an int, and
 * testTrafficRules as a nested object read by its own document deserializer. Fields may arrive in
 * any order. Each match sets one builder property, unmatched keys are skipped, and the loop stops
 * when no field remains.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsName"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
private val TESTTRAFFICRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRules"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DNSNAME_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(TESTTRAFFICRULES_DESCRIPTOR)
}

fun deserializeServiceConnectClientAliasDocument(deserializer: Deserializer): ServiceConnectClientAlias {
    val builder = ServiceConnectClientAlias.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DNSNAME_DESCRIPTOR.index -> builder.dnsName = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // The nested call is handed the same deserializer, so it consumes the whole inner
                // object before this loop looks for the next key.
                TESTTRAFFICRULES_DESCRIPTOR.index -> builder.testTrafficRules = deserializeServiceConnectTestTrafficRulesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied only once the loop exits, after all present keys have been read.
    builder.correctErrors()
    return builder.build()
}
