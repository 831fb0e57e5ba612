/*
 * Writes an ExpressGatewayServiceNetworkConfiguration as a JSON object with securityGroups and
 * subnets string arrays. The serializer emits each list element by element, in input order.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * SerialKind.List makes listField wrap the strings in a JSON array under this key.
 */
private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

internal fun serializeExpressGatewayServiceNetworkConfigurationDocument(serializer: Serializer, input: ExpressGatewayServiceNetworkConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list still enters listField and
        // writes an empty array, so the two cases stay distinguishable in the output.
        if (input.securityGroups != null) {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.securityGroups) {
                    serializeString(el0)
                }
            }
        }
        if (input.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in input.subnets) {
                    serializeString(el0)
                }
            }
        }
    }
}
