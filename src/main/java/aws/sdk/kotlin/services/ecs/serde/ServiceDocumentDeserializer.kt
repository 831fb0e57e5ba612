/*
 * Builds an ECS `Service` model from one JSON object read through a smithy-kotlin `Deserializer`.
 * It first declares a field descriptor for each JSON key it knows and registers them all in an
 * object descriptor. Then `deserializeStruct` walks the object's keys, and a `when` on each
 * field's index sends the value to a scalar reader, to an enum `fromValue`, to a nested-structure
 * deserializer or to a list loop. Every step reads from the same deserializer cursor, so each
 * branch must consume exactly one complete value before the next key is asked for. Values land in
 * a `Service.Builder`, which is built only once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.sdk.kotlin.services.ecs.model.Deployment
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.LoadBalancer
import aws.sdk.kotlin.services.ecs.model.PlacementConstraint
import aws.sdk.kotlin.services.ecs.model.PlacementStrategy
import aws.sdk.kotlin.services.ecs.model.PropagateTags
import aws.sdk.kotlin.services.ecs.model.SchedulingStrategy
import aws.sdk.kotlin.services.ecs.model.Service
import aws.sdk.kotlin.services.ecs.model.ServiceEvent
import aws.sdk.kotlin.services.ecs.model.ServiceRegistry
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.sdk.kotlin.services.ecs.model.TaskSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one JSON object into a Service. Fields absent from the input stay at the builder's
 * defaults, and fields this function does not know are skipped, not rejected.
 */
internal fun deserializeServiceDocument(deserializer: Deserializer): Service {
    // The builder collects values in whatever order the keys arrive, because JSON objects carry no
    // fixed key order, so nothing can be built until every key has been seen.
    val builder = Service.Builder()
    // Each descriptor pairs one JSON key with the kind of value expected there. These are locals,
    // so they and the object descriptor are created again on every call.
    val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
    // The reading itself happens in the createdAt branch below, which calls `deserializeString`
    // and parses the text, so that branch and this descriptor describe the same field and should
    // be changed together.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    // The three Struct descriptors (this one, deploymentController and networkConfiguration) each
    // have a branch that passes the whole nested object to a dedicated document deserializer.
    val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
    val DEPLOYMENTCONTROLLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentController"))
    val DEPLOYMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deployments"))
    // The Integer fields (desiredCount, healthCheckGracePeriodSeconds, pendingCount, runningCount)
    // are each read with `deserializeInt` in their branch.
    val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))
    val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckGracePeriodSeconds"))
    // The three Enum descriptors (launchType, propagateTags, schedulingStrategy) pair with
    // branches that read a string and convert it through the matching enum type.
    val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
    val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingCount"))
    val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementStrategy"))
    val PLATFORMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformFamily"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
    val SCHEDULINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("schedulingStrategy"))
    val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
    val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))
    val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
    // The List descriptors, ending with this one, are also passed to
    // `deserializer.deserializeList` inside their branches, not only registered in the object
    // descriptor.
    val TASKSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskSets"))
    // Every descriptor matched in the `when` below must be registered here. The match is on each
    // field's `index` within this object descriptor, so a descriptor left out would never be
    // matched.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    // These calls must all run before `build()` and before `deserializeStruct`, since the `when`
    // below compares against each descriptor's `index` inside the finished object descriptor.
    descriptorBuilder.field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    descriptorBuilder.field(CLUSTERARN_DESCRIPTOR)
    descriptorBuilder.field(CREATEDAT_DESCRIPTOR)
    descriptorBuilder.field(CREATEDBY_DESCRIPTOR)
    descriptorBuilder.field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
    descriptorBuilder.field(DEPLOYMENTCONTROLLER_DESCRIPTOR)
    descriptorBuilder.field(DEPLOYMENTS_DESCRIPTOR)
    descriptorBuilder.field(DESIREDCOUNT_DESCRIPTOR)
    descriptorBuilder.field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    descriptorBuilder.field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    descriptorBuilder.field(EVENTS_DESCRIPTOR)
    descriptorBuilder.field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR)
    descriptorBuilder.field(LAUNCHTYPE_DESCRIPTOR)
    descriptorBuilder.field(LOADBALANCERS_DESCRIPTOR)
    descriptorBuilder.field(NETWORKCONFIGURATION_DESCRIPTOR)
    descriptorBuilder.field(PENDINGCOUNT_DESCRIPTOR)
    descriptorBuilder.field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
    descriptorBuilder.field(PLACEMENTSTRATEGY_DESCRIPTOR)
    descriptorBuilder.field(PLATFORMFAMILY_DESCRIPTOR)
    descriptorBuilder.field(PLATFORMVERSION_DESCRIPTOR)
    descriptorBuilder.field(PROPAGATETAGS_DESCRIPTOR)
    descriptorBuilder.field(ROLEARN_DESCRIPTOR)
    descriptorBuilder.field(RUNNINGCOUNT_DESCRIPTOR)
    descriptorBuilder.field(SCHEDULINGSTRATEGY_DESCRIPTOR)
    descriptorBuilder.field(SERVICEARN_DESCRIPTOR)
    descriptorBuilder.field(SERVICENAME_DESCRIPTOR)
    descriptorBuilder.field(SERVICEREGISTRIES_DESCRIPTOR)
    descriptorBuilder.field(STATUS_DESCRIPTOR)
    descriptorBuilder.field(TAGS_DESCRIPTOR)
    descriptorBuilder.field(TASKDEFINITION_DESCRIPTOR)
    descriptorBuilder.field(TASKSETS_DESCRIPTOR)
    // The finished object descriptor is what `deserializeStruct` uses to turn incoming keys into
    // the indices that `findNextFieldIndex` returns.
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Inside this lambda, calls such as `findNextFieldIndex`, `deserializeString` and `skipValue`
    // go to the struct-level receiver, while list and nested reads go to `deserializer` itself,
    // and both advance the same input.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has no exit condition of its own and ends only through the labelled break on a
        // null index. An exception thrown by any branch leaves the loop and propagates out of this
        // function.
        loop@while (true) {
            // Each branch assigns the builder property outright. If a key appears twice in the
            // object, the later value replaces the earlier one.
            when(findNextFieldIndex()) {
                // Every list field below follows this same pattern. A JSON null element is
                // consumed and then dropped, so the resulting list never holds nulls. For example,
                // [a, null, b] yields a list of size 2. An empty JSON array yields an empty list,
                // not null.
                CAPACITYPROVIDERSTRATEGY_DESCRIPTOR.index -> builder.capacityProviderStrategy = deserializer.deserializeList(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                    // A new mutable list is made for each occurrence of the field, so a repeated
                    // key yields a fresh list that replaces the earlier one rather than extending
                    // it.
                    val col0 = mutableListOf<CapacityProviderStrategyItem>()
                    // `hasNextElement` turns false at the end of the array. For an empty array the
                    // body never runs and `col0` stays empty.
                    while (hasNextElement()) {
                        // `nextHasValue()` is false when the element is a JSON null.
                        val el0 = if (nextHasValue()) {
                            // The element deserializer reads one whole array element object, which
                            // leaves the cursor on the next element or on the closing bracket.
                            deserializeCapacityProviderStrategyItemDocument(deserializer)
                        } else {
                            // The null token must still be read here. Without this call, the
                            // cursor would stay on it and the next element would be misread.
                            deserializeNull()
                            // The typed null makes `el0` a nullable
                            // `CapacityProviderStrategyItem`, which the elvis operator on the add
                            // below then filters out.
                            null as CapacityProviderStrategyItem?
                        }
                        // `continue` skips the add for a null element but keeps iterating the
                        // array.
                        col0.add(el0?: continue)
                    }
                    // The lambda's last expression is what `deserializeList` returns, and that
                    // list is then assigned to `builder.capacityProviderStrategy`.
                    col0
                }
                // String fields are stored exactly as read. No format or length check happens
                // here, for ARNs or for anything else.
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // The timestamp is read as a string and parsed as seconds since the Unix epoch.
                // For example, "1600000000" becomes the instant 1,600,000,000 seconds after
                // 1970-01-01T00:00:00Z.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // createdBy is stored as plain text with no parsing, unlike createdAt, which is
                // parsed into an `Instant`.
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // Nested structures are handed to their own deserializers on the same
                // deserializer. Each of those consumes its entire nested object before control
                // returns to this loop.
                DEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.deploymentConfiguration = deserializeDeploymentConfigurationDocument(deserializer)
                // deploymentController follows the same nested pattern as deploymentConfiguration,
                // and its whole object is consumed before the next key is looked up.
                DEPLOYMENTCONTROLLER_DESCRIPTOR.index -> builder.deploymentController = deserializeDeploymentControllerDocument(deserializer)
                // Each element is read with `deserializeDeploymentDocument`. JSON nulls are
                // dropped as in the capacityProviderStrategy list, so for example [d1, null] gives
                // a list with one `Deployment`.
                DEPLOYMENTS_DESCRIPTOR.index -> builder.deployments = deserializer.deserializeList(DEPLOYMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Deployment>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDeploymentDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as Deployment?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // The integer is stored as read, and no range check is done here, so a zero or
                // negative count is kept as it is.
                DESIREDCOUNT_DESCRIPTOR.index -> builder.desiredCount = deserializeInt()
                // The JSON key is spelled enableECSManagedTags while the builder property is
                // enableEcsManagedTags. Only the descriptor-to-branch pairing connects the two.
                ENABLEECSMANAGEDTAGS_DESCRIPTOR.index -> builder.enableEcsManagedTags = deserializeBoolean()
                // enableExecuteCommand is read with `deserializeBoolean` and stored directly, like
                // enableECSManagedTags just above.
                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()
                // Each element of the events array becomes a `ServiceEvent` through
                // `deserializeServiceEventDocument`, and null elements are read and skipped.
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceEvent>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeServiceEventDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as ServiceEvent?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // The value is kept as a plain `Int` count of seconds and is not turned into a
                // duration type.
                HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR.index -> builder.healthCheckGracePeriodSeconds = deserializeInt()
                // Enum fields travel as strings and are mapped through the enum's `fromValue`. The
                // same applies to propagateTags and schedulingStrategy.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                // loadBalancers is built the same way, with `deserializeLoadBalancerDocument`
                // reading each non-null element.
                LOADBALANCERS_DESCRIPTOR.index -> builder.loadBalancers = deserializer.deserializeList(LOADBALANCERS_DESCRIPTOR) {
                    val col0 = mutableListOf<LoadBalancer>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeLoadBalancerDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as LoadBalancer?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // networkConfiguration is read by its own document deserializer on the shared
                // deserializer, just as the other two Struct fields are.
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                // pendingCount is read with `deserializeInt`, as are desiredCount and
                // runningCount.
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeInt()
                // Each placement constraint element is read by
                // `deserializePlacementConstraintDocument`, and JSON null elements are consumed
                // and left out.
                PLACEMENTCONSTRAINTS_DESCRIPTOR.index -> builder.placementConstraints = deserializer.deserializeList(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<PlacementConstraint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePlacementConstraintDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as PlacementConstraint?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // placementStrategy is a list even though its key is singular, because its
                // descriptor is List kind and its branch builds a `PlacementStrategy` list.
                PLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.placementStrategy = deserializer.deserializeList(PLACEMENTSTRATEGY_DESCRIPTOR) {
                    val col0 = mutableListOf<PlacementStrategy>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializePlacementStrategyDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as PlacementStrategy?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // platformFamily and platformVersion are both free-form strings stored exactly as
                // received.
                PLATFORMFAMILY_DESCRIPTOR.index -> builder.platformFamily = deserializeString()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                // The wire string is handed to `PropagateTags.fromValue`, so the stored value is
                // whatever that function returns for the given text.
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = PropagateTags.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // runningCount is stored as read, with no check against desiredCount or
                // pendingCount.
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()
                // schedulingStrategy goes through `SchedulingStrategy.fromValue`, like the other
                // two enum branches.
                SCHEDULINGSTRATEGY_DESCRIPTOR.index -> builder.schedulingStrategy = SchedulingStrategy.fromValue(deserializeString())
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                // Each service registry element is read by `deserializeServiceRegistryDocument`,
                // and JSON nulls are skipped.
                SERVICEREGISTRIES_DESCRIPTOR.index -> builder.serviceRegistries = deserializer.deserializeList(SERVICEREGISTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceRegistry>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeServiceRegistryDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as ServiceRegistry?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // status is kept as a plain string here and is not mapped through any enum.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Tags are read as a list of `Tag` objects, one per array element, and JSON nulls
                // are dropped.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as Tag?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // taskDefinition is stored as the raw string received, with no parsing.
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeString()
                // taskSets is the last known key. Each element is read by
                // `deserializeTaskSetDocument` in the same null-dropping list pattern.
                TASKSETS_DESCRIPTOR.index -> builder.taskSets = deserializer.deserializeList(TASKSETS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskSet>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTaskSetDocument(deserializer)
                        } else {
                            deserializeNull()
                            null as TaskSet?
                        }
                        col0.add(el0?: continue)
                    }
                    col0
                }
                // A null index means the object has no more fields, so the labelled break ends the
                // outer loop rather than only the `when`. Any other unmatched index is an unknown
                // key, and its whole value is skipped so the next field starts cleanly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Only properties whose keys were present have been set. Everything else is left as the
    // builder had it.
    return builder.build()
}
