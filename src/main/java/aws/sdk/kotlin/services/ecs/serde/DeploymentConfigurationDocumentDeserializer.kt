/*
 * Reads one deployment-configuration JSON object from a shared Deserializer into a
 * DeploymentConfiguration. Scalar fields are read in place. Nested objects are handed to their own
 * document readers, which continue on the same deserializer stream. The lifecycleHooks array is
 * collected element by element. The caller passes the deserializer positioned at this object's
 * value.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook
import aws.sdk.kotlin.services.ecs.model.DeploymentStrategy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor names a JSON key. Registering it in OBJ_DESCRIPTOR gives it the index that the
 * when branches below match against.
 */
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

internal fun deserializeDeploymentConfigurationDocument(deserializer: Deserializer): DeploymentConfiguration {
    val builder = DeploymentConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested struct readers receive the same deserializer, so they consume the whole
                // nested object before the loop looks for the next key.
                ALARMS_DESCRIPTOR.index -> builder.alarms = deserializeDeploymentAlarmsDocument(deserializer)
                // Integers are stored as read, with no range check here. A maximumPercent of 200
                // or a minimumHealthyPercent of 0 is kept unchanged.
                BAKETIMEINMINUTES_DESCRIPTOR.index -> builder.bakeTimeInMinutes = deserializeInt()
                CANARYCONFIGURATION_DESCRIPTOR.index -> builder.canaryConfiguration = deserializeCanaryConfigurationDocument(deserializer)
                DEPLOYMENTCIRCUITBREAKER_DESCRIPTOR.index -> builder.deploymentCircuitBreaker = deserializeDeploymentCircuitBreakerDocument(deserializer)
                EARLYSUCCESSCRITERIA_DESCRIPTOR.index -> builder.earlySuccessCriteria = deserializeDeploymentEarlySuccessCriteriaDocument(deserializer)
                // An empty array gives an empty list. A null entry in the array throws
                // DeserializationException, and the whole configuration fails.
                LIFECYCLEHOOKS_DESCRIPTOR.index -> builder.lifecycleHooks = deserializer.deserializeList(LIFECYCLEHOOKS_DESCRIPTOR) {
                    val col0 = mutableListOf<DeploymentLifecycleHook>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeDeploymentLifecycleHookDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'lifecycleHooks'.") }
                        col0.add(el0)
                    }
                    col0
                }
                LINEARCONFIGURATION_DESCRIPTOR.index -> builder.linearConfiguration = deserializeLinearConfigurationDocument(deserializer)
                MAXIMUMPERCENT_DESCRIPTOR.index -> builder.maximumPercent = deserializeInt()
                MINIMUMHEALTHYPERCENT_DESCRIPTOR.index -> builder.minimumHealthyPercent = deserializeInt()
                // The strategy arrives as a JSON string and is mapped through
                // DeploymentStrategy.fromValue.
                STRATEGY_DESCRIPTOR.index -> builder.strategy = DeploymentStrategy.fromValue(deserializeString())
                // Unknown keys are skipped, and a repeated key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all keys are consumed and before the value is built, on every path through
    // the loop.
    builder.correctErrors()
    return builder.build()
}
