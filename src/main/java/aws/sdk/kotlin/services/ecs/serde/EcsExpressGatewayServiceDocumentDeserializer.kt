/*
 * Reads one express gateway service object from JSON into an EcsExpressGatewayService. The key
 * loop sets strings and timestamps directly and hands nested values to other document
 * deserializers. The activeConfigurations and tags elements, and the status object, are each read
 * by their own functions from the same Deserializer. Fields may arrive in any order, and those
 * absent stay unset on the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsExpressGatewayService
import aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACTIVECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("activeConfigurations"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val CURRENTDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentDeployment"))
private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))
private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
/**
 * The loop below matches keys only against the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTIVECONFIGURATIONS_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CURRENTDEPLOYMENT_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeEcsExpressGatewayServiceDocument(deserializer: Deserializer): EcsExpressGatewayService {
    val builder = EcsExpressGatewayService.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVECONFIGURATIONS_DESCRIPTOR.index -> builder.activeConfigurations = deserializer.deserializeList(ACTIVECONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ExpressGatewayServiceConfiguration>()
                    while (hasNextElement()) {
                        // A null element in activeConfigurations throws DeserializationException;
                        // the same rule holds for tags below.
                        val el0 = if (nextHasValue()) { deserializeExpressGatewayServiceConfigurationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'activeConfigurations'.") }
                        col0.add(el0)
                    }
                    col0
                }
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeString()
                // Both timestamps are read as epoch seconds, so a JSON number such as 12 becomes
                // the Instant 12 seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTDEPLOYMENT_DESCRIPTOR.index -> builder.currentDeployment = deserializeString()
                INFRASTRUCTUREROLEARN_DESCRIPTOR.index -> builder.infrastructureRoleArn = deserializeString()
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                // status is a single nested object, not a list. It is read by one call on the same
                // deserializer, so its keys are consumed before the loop continues with this
                // object's next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeExpressGatewayServiceStatusDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        col0.add(el0)
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks the end of the object. Unknown keys are skipped so that added
                // response fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, once every present key has been applied, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
