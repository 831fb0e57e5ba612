/*
 * Reads one JSON object into a DaemonDeploymentCapacityProvider, taking arn as a string and the
 * three instance counts as integers. Each key that is found goes by its descriptor index to one
 * builder property. Unknown keys are skipped, and the loop ends when no key remains. The builder
 * is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentCapacityProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val DRAININGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("drainingInstanceCount"))

private val RUNNINGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningInstanceCount"))

private val WITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("withoutDaemonInstanceCount"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor
    .build {
        field(ARN_DESCRIPTOR)
        field(DRAININGINSTANCECOUNT_DESCRIPTOR)
        field(RUNNINGINSTANCECOUNT_DESCRIPTOR)
        field(WITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR)
    }

public fun deserializeDaemonDeploymentCapacityProviderDocument(deserializer: Deserializer):
    DaemonDeploymentCapacityProvider {
    val builder = DaemonDeploymentCapacityProvider.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that is absent from the JSON leaves its builder property untouched; for
            // example, {"arn":"x"} sets only arn, and the three counts keep whatever the builder
            // held before correctErrors.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DRAININGINSTANCECOUNT_DESCRIPTOR.index -> builder.drainingInstanceCount = deserializeInt()
                RUNNINGINSTANCECOUNT_DESCRIPTOR.index -> builder.runningInstanceCount = deserializeInt()
                WITHOUTDAEMONINSTANCECOUNT_DESCRIPTOR.index -> builder.withoutDaemonInstanceCount =
                    deserializeInt()

                // A null index means the end of the object, so the labeled break leaves the while
                // loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
