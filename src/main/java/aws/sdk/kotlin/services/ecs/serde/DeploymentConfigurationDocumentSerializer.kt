/*
 * Turns a DeploymentConfiguration into a structured document, such as a JSON object with fixed key
 * names. Each private descriptor pairs one property with its serial kind and key, and
 * OBJ_DESCRIPTOR gathers them into the object's shape. The serializer function opens a struct and
 * writes each property that is not null. It hands nested structures and list elements to their own
 * serializer functions, then closes the struct. Null properties are left out entirely rather than
 * written as null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarms"))

private val BAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bakeTimeInMinutes"))

private val CANARYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("canaryConfiguration"))

private val DEPLOYMENTCIRCUITBREAKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentCircuitBreaker"))

private val EARLYSUCCESSCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("earlySuccessCriteria"))

private val LIFECYCLEHOOKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lifecycleHooks"))

private val LINEARCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linearConfiguration"))

private val MAXIMUMPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumPercent"))

private val MINIMUMHEALTHYPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumHealthyPercent"))

private val STRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("strategy"))

/**
 * Registers all ten field descriptors for the object; the serializer below writes fields in its
 * own order, not in this registration order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMS_DESCRIPTOR)
    field(BAKETIMEINMINUTES_DESCRIPTOR)
    field(CANARYCONFIGURATION_DESCRIPTOR)
    field(DEPLOYMENTCIRCUITBREAKER_DESCRIPTOR)
    field(EARLYSUCCESSCRITERIA_DESCRIPTOR)
    field(LIFECYCLEHOOKS_DESCRIPTOR)
    field(LINEARCONFIGURATION_DESCRIPTOR)
    field(MAXIMUMPERCENT_DESCRIPTOR)
    field(MINIMUMHEALTHYPERCENT_DESCRIPTOR)
    field(STRATEGY_DESCRIPTOR)
}

/**
 * Every write goes through objState between beginStruct and endStruct.
 */
internal fun Serializer.serializeDeploymentConfigurationDocument(input: DeploymentConfiguration) {
    val objState = beginStruct(OBJ_DESCRIPTOR)
    input.deploymentCircuitBreaker?.let { objState.field(DEPLOYMENTCIRCUITBREAKER_DESCRIPTOR, it, ::serializeDeploymentCircuitBreakerDocument) }
    // Integers are passed through unchanged; no range checks happen here.
    input.maximumPercent?.let { objState.field(MAXIMUMPERCENT_DESCRIPTOR, it)}
    input.minimumHealthyPercent?.let { objState.field(MINIMUMHEALTHYPERCENT_DESCRIPTOR, it)}
    input.alarms?.let { objState.field(ALARMS_DESCRIPTOR, it, ::serializeDeploymentAlarmsDocument) }
    // The enum is written as its string value, matching the Enum serial kind of its descriptor.
    input.strategy?.let { objState.field(STRATEGY_DESCRIPTOR, it.value)}
    input.bakeTimeInMinutes?.let { objState.field(BAKETIMEINMINUTES_DESCRIPTOR, it)}
    // Only a null list is skipped; an empty list still enters listField and produces an empty
    // array.
    input.lifecycleHooks?.let { field ->
        objState.listField(LIFECYCLEHOOKS_DESCRIPTOR) {
            for(el0 in field) {
                // Each hook is wrapped with its own document serializer so the list writer can
                // emit it as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeDeploymentLifecycleHookDocument))
            }
        }
    }
    input.linearConfiguration?.let { objState.field(LINEARCONFIGURATION_DESCRIPTOR, it, Serializer::serializeLinearConfigurationDocument) }
    input.canaryConfiguration?.let { objState.field(CANARYCONFIGURATION_DESCRIPTOR, it, ::serializeCanaryConfigurationDocument) }
    input.earlySuccessCriteria?.let { objState.field(EARLYSUCCESSCRITERIA_DESCRIPTOR, it, ::serializeDeploymentEarlySuccessCriteriaDocument) }
    // Closes the struct opened at the top; it runs even when every property was null, which yields
    // an empty object.
    objState.endStruct()
}
