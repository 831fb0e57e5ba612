/*
 * Reads one JSON object into a Cluster by filling a Cluster.Builder as each key arrives and
 * building it when the object ends. The field descriptors at the bottom are registered in
 * OBJ_DESCRIPTOR. Inside deserializeStruct, findNextFieldIndex names the next key, and the when
 * dispatches on that descriptor's index. Nested structs and list elements go to other document
 * functions that read from the same deserializer, so they share its position, and each call must
 * consume exactly one value. Keys with no matching branch are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.sdk.kotlin.services.ecs.model.Cluster
import aws.sdk.kotlin.services.ecs.model.ClusterSetting
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes a Cluster document.
 */
fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    // Fields that never appear in the input stay unset on the builder, so a partial object still
    // builds.
    val builder = Cluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // This loop ends only through the return in the null branch or through an exception thrown
        // by a read.
        while (true) {
            // A null here means the object has ended. Any index not matched below, such as a key
            // with no descriptor, falls to the else branch.
            when (findNextFieldIndex()) {
                ACTIVESERVICESCOUNT_DESCRIPTOR.index -> builder.activeServicesCount = deserializeInt()
                // List elements are read in input order. A JSON null element throws instead of
                // being dropped, so an input like [{...}, null] fails the whole cluster.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a null element, and that case takes the throw
                        // branch.
                        val el0 = if (nextHasValue()) deserializeAttachmentDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'attachments'.")
                        col0.add(el0)
                    }
                    col0
                }
                ATTACHMENTSSTATUS_DESCRIPTOR.index -> builder.attachmentsStatus = deserializeString()
                CAPACITYPROVIDERS_DESCRIPTOR.index -> builder.capacityProviders = deserializer.deserializeList(CAPACITYPROVIDERS_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // The same null-element rule applies to plain strings: ["a", null] throws
                        // and does not yield ["a"].
                        val el1 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'capacityProviders'.")
                        col1.add(el1)
                    }
                    col1
                }
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                // This call uses the extension form on deserializer, while its neighbours pass
                // deserializer as an argument. Both forms read the nested struct from the same
                // stream position.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializer.deserializeClusterConfigurationDocument()
                DEFAULTCAPACITYPROVIDERSTRATEGY_DESCRIPTOR.index -> builder.defaultCapacityProviderStrategy = deserializer.deserializeList(DEFAULTCAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                    val col2 = mutableListOf<CapacityProviderStrategyItem>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) deserializeCapacityProviderStrategyItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'defaultCapacityProviderStrategy'.")
                        col2.add(el2)
                    }
                    col2
                }
                PENDINGTASKSCOUNT_DESCRIPTOR.index -> builder.pendingTasksCount = deserializeInt()
                REGISTEREDCONTAINERINSTANCESCOUNT_DESCRIPTOR.index -> builder.registeredContainerInstancesCount = deserializeInt()
                RUNNINGTASKSCOUNT_DESCRIPTOR.index -> builder.runningTasksCount = deserializeInt()
                // The nested object is read entirely by its own function before the loop asks for
                // the next key.
                SERVICECONNECTDEFAULTS_DESCRIPTOR.index -> builder.serviceConnectDefaults = deserializeClusterServiceConnectDefaultsDocument(deserializer)
                // The settings, statistics and tags lists that follow repeat the same pattern: one
                // fresh list per key, filled element by element, with a null element rejected.
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializer.deserializeList(SETTINGS_DESCRIPTOR) {
                    val col3 = mutableListOf<ClusterSetting>()
                    while (hasNextElement()) {
                        val el3 = if (nextHasValue()) deserializeClusterSettingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'settings'.")
                        col3.add(el3)
                    }
                    col3
                }
                STATISTICS_DESCRIPTOR.index -> builder.statistics = deserializer.deserializeList(STATISTICS_DESCRIPTOR) {
                    val col4 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        val el4 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'statistics'.")
                        col4.add(el4)
                    }
                    col4
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col5 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el5 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col5.add(el5)
                    }
                    col5
                }
                // At end of object, the builder's correctErrors runs before build. The return
                // leaves both the loop and the enclosing function from inside the lambda, which
                // Kotlin allows only because deserializeStruct is inline.
                null -> { builder.correctErrors(); return builder.build() }
                else -> skipValue()
            }
        }
    }

    // This return is reached only if deserializeStruct finishes without taking the null branch. On
    // this path correctErrors is not called.
    return builder.build()
}

/**
 * Each descriptor pairs a serial kind with the exact JSON key it matches. A key spelled
 * differently, for example activeservicescount, is not recognised and is skipped.
 */
private val ACTIVESERVICESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("activeServicesCount"))
private val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
private val ATTACHMENTSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentsStatus"))
private val CAPACITYPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviders"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
private val DEFAULTCAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("defaultCapacityProviderStrategy"))
private val PENDINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingTasksCount"))
private val REGISTEREDCONTAINERINSTANCESCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("registeredContainerInstancesCount"))
private val RUNNINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningTasksCount"))
private val SERVICECONNECTDEFAULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceConnectDefaults"))
private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("settings"))
private val STATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statistics"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

/**
 * The when compares against descriptor indexes, so each descriptor it uses must be registered
 * here. Adding a field takes three changes: a descriptor, a field() entry and a when branch. A
 * registered field with no branch would fall to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTIVESERVICESCOUNT_DESCRIPTOR)
    field(ATTACHMENTS_DESCRIPTOR)
    field(ATTACHMENTSSTATUS_DESCRIPTOR)
    field(CAPACITYPROVIDERS_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CLUSTERNAME_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(DEFAULTCAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    field(PENDINGTASKSCOUNT_DESCRIPTOR)
    field(REGISTEREDCONTAINERINSTANCESCOUNT_DESCRIPTOR)
    field(RUNNINGTASKSCOUNT_DESCRIPTOR)
    field(SERVICECONNECTDEFAULTS_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
    field(STATISTICS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}
