/*
 * Builds an AwsVpcConfiguration from a JSON object read through the smithy Deserializer. The field
 * descriptors map JSON keys to indices. The loop takes each next field index, fills the matching
 * builder property, skips keys it does not know, and stops when the object ends. The two string
 * lists are read element by element, and correctErrors is applied to the builder before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AssignPublicIp
import aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assignPublicIp"))
private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ASSIGNPUBLICIP_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

fun deserializeAwsVpcConfigurationDocument(deserializer: Deserializer): AwsVpcConfiguration {
    val builder = AwsVpcConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the object. Keys not
        // listed in OBJ_DESCRIPTOR fall to else, and skipValue consumes their value so reading
        // resumes at the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped through AssignPublicIp.fromValue. If a key repeats, the
                // later value overwrites the earlier one, since every branch assigns the builder
                // property directly.
                ASSIGNPUBLICIP_DESCRIPTOR.index -> builder.assignPublicIp = deserializeString().let { AssignPublicIp.fromValue(it) }
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element inside the list throws a DeserializationException
                            // instead of being added, so the list holds only non-null strings. For
                            // example, ["sg-1", null] fails at the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroups'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETS_DESCRIPTOR.index -> builder.subnets =
                    deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder properties unset, and correctErrors runs on
    // that builder before build produces the result.
    builder.correctErrors()
    return builder.build()
}
