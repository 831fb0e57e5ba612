/*
 * Reads a JSON instance-requirements object into an InstanceRequirementsRequest. The object has
 * twenty-four possible keys of five shapes. Three integers and one boolean are read in place.
 * Three single enums are read as strings and mapped through fromValue. Nine range-like values are
 * nested objects handed to their own Request document readers. Eight keys are arrays read element
 * by element into a new list. All readers share one deserializer; the loop dispatches one key per
 * pass, skips unknown keys, stops on null and finishes the builder at the end.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AcceleratorManufacturer
import aws.sdk.kotlin.services.ecs.model.AcceleratorName
import aws.sdk.kotlin.services.ecs.model.AcceleratorType
import aws.sdk.kotlin.services.ecs.model.BareMetal
import aws.sdk.kotlin.services.ecs.model.BurstablePerformance
import aws.sdk.kotlin.services.ecs.model.CpuManufacturer
import aws.sdk.kotlin.services.ecs.model.InstanceGeneration
import aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest
import aws.sdk.kotlin.services.ecs.model.LocalStorage
import aws.sdk.kotlin.services.ecs.model.LocalStorageType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Typed Struct because the JSON value is a nested object, read below by
 * deserializeAcceleratorCountRequestDocument rather than by a scalar call.
 */
private val ACCELERATORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCount"))
/**
 * Typed List because the value is a JSON array of enum strings, each converted on its own.
 */
private val ACCELERATORMANUFACTURERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorManufacturers"))
private val ACCELERATORNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorNames"))
private val ACCELERATORTOTALMEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorTotalMemoryMiB"))
private val ACCELERATORTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorTypes"))
/**
 * The allowed and excluded instance-type lists hold plain strings with no enum conversion, so any
 * text in the array is kept as given.
 */
private val ALLOWEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))
private val BAREMETAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("bareMetal"))
private val BASELINEEBSBANDWIDTHMBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("baselineEbsBandwidthMbps"))
private val BURSTABLEPERFORMANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("burstablePerformance"))
private val CPUMANUFACTURERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cpuManufacturers"))
private val EXCLUDEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludedInstanceTypes"))
private val INSTANCEGENERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceGenerations"))
private val LOCALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("localStorage"))
private val LOCALSTORAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("localStorageTypes"))
/**
 * The three percentage fields are plain integers read with deserializeInt.
 */
private val MAXSPOTPRICEASPERCENTAGEOFOPTIMALONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSpotPriceAsPercentageOfOptimalOnDemandPrice"))
private val MEMORYGIBPERVCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryGiBPerVCpu"))
private val MEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryMiB"))
private val NETWORKBANDWIDTHGBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkBandwidthGbps"))
private val NETWORKINTERFACECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkInterfaceCount"))
private val ONDEMANDMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("onDemandMaxPricePercentageOverLowestPrice"))
private val REQUIREHIBERNATESUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("requireHibernateSupport"))
private val SPOTMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("spotMaxPricePercentageOverLowestPrice"))
private val TOTALLOCALSTORAGEGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("totalLocalStorageGB"))
private val VCPUCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vCpuCount"))
/**
 * Registration is what lets findNextFieldIndex recognise a key. A key whose descriptor is missing
 * from this list would be skipped instead of read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCELERATORCOUNT_DESCRIPTOR)
    field(ACCELERATORMANUFACTURERS_DESCRIPTOR)
    field(ACCELERATORNAMES_DESCRIPTOR)
    field(ACCELERATORTOTALMEMORYMIB_DESCRIPTOR)
    field(ACCELERATORTYPES_DESCRIPTOR)
    field(ALLOWEDINSTANCETYPES_DESCRIPTOR)
    field(BAREMETAL_DESCRIPTOR)
    field(BASELINEEBSBANDWIDTHMBPS_DESCRIPTOR)
    field(BURSTABLEPERFORMANCE_DESCRIPTOR)
    field(CPUMANUFACTURERS_DESCRIPTOR)
    field(EXCLUDEDINSTANCETYPES_DESCRIPTOR)
    field(INSTANCEGENERATIONS_DESCRIPTOR)
    field(LOCALSTORAGE_DESCRIPTOR)
    field(LOCALSTORAGETYPES_DESCRIPTOR)
    field(MAXSPOTPRICEASPERCENTAGEOFOPTIMALONDEMANDPRICE_DESCRIPTOR)
    field(MEMORYGIBPERVCPU_DESCRIPTOR)
    field(MEMORYMIB_DESCRIPTOR)
    field(NETWORKBANDWIDTHGBPS_DESCRIPTOR)
    field(NETWORKINTERFACECOUNT_DESCRIPTOR)
    field(ONDEMANDMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR)
    field(REQUIREHIBERNATESUPPORT_DESCRIPTOR)
    field(SPOTMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR)
    field(TOTALLOCALSTORAGEGB_DESCRIPTOR)
    field(VCPUCOUNT_DESCRIPTOR)
}

internal fun deserializeInstanceRequirementsRequestDocument(deserializer: Deserializer): InstanceRequirementsRequest {
    val builder = InstanceRequirementsRequest.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key, in any order. A body with five keys takes five dispatching
        // passes and a sixth pass that ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCELERATORCOUNT_DESCRIPTOR.index -> builder.acceleratorCount = deserializeAcceleratorCountRequestDocument(deserializer)
                // A fresh list is built each time this key appears and is then assigned whole, so
                // a repeated key keeps only its last array.
                ACCELERATORMANUFACTURERS_DESCRIPTOR.index -> builder.acceleratorManufacturers = deserializer.deserializeList(ACCELERATORMANUFACTURERS_DESCRIPTOR) {
                    val col0 = mutableListOf<AcceleratorManufacturer>()
                    while (hasNextElement()) {
                        // Each element must be non-null. ["x", null] throws a
                        // DeserializationException naming 'acceleratorManufacturers', and the
                        // property is never assigned.
                        val el0 = if (nextHasValue()) { AcceleratorManufacturer.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'acceleratorManufacturers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Same element rule as the list above, with each string mapped through
                // AcceleratorName.fromValue.
                ACCELERATORNAMES_DESCRIPTOR.index -> builder.acceleratorNames = deserializer.deserializeList(ACCELERATORNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<AcceleratorName>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { AcceleratorName.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'acceleratorNames'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A nested object read by its own function. The loop resumes with the next key
                // after that function returns.
                ACCELERATORTOTALMEMORYMIB_DESCRIPTOR.index -> builder.acceleratorTotalMemoryMib = deserializeAcceleratorTotalMemoryMibRequestDocument(deserializer)
                // Enum list following the same null-rejecting pattern, mapped through
                // AcceleratorType.fromValue.
                ACCELERATORTYPES_DESCRIPTOR.index -> builder.acceleratorTypes = deserializer.deserializeList(ACCELERATORTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<AcceleratorType>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { AcceleratorType.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'acceleratorTypes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Strings are added in the order read. For ["m5.large", "c5.*"], the builder gets
                // a two-element list in that order.
                ALLOWEDINSTANCETYPES_DESCRIPTOR.index -> builder.allowedInstanceTypes = deserializer.deserializeList(ALLOWEDINSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'allowedInstanceTypes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A single enum value sent as a JSON string and converted by BareMetal.fromValue.
                // The same pattern applies to burstablePerformance and localStorage.
                BAREMETAL_DESCRIPTOR.index -> builder.bareMetal = BareMetal.fromValue(deserializeString())
                // Bandwidth is a range object rather than a number, so it goes through its own
                // reader.
                BASELINEEBSBANDWIDTHMBPS_DESCRIPTOR.index -> builder.baselineEbsBandwidthMbps = deserializeBaselineEbsBandwidthMbpsRequestDocument(deserializer)
                BURSTABLEPERFORMANCE_DESCRIPTOR.index -> builder.burstablePerformance = BurstablePerformance.fromValue(deserializeString())
                // An empty array [] sets an empty list, which differs from the key being absent
                // (the property is left unset).
                CPUMANUFACTURERS_DESCRIPTOR.index -> builder.cpuManufacturers = deserializer.deserializeList(CPUMANUFACTURERS_DESCRIPTOR) {
                    val col0 = mutableListOf<CpuManufacturer>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { CpuManufacturer.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'cpuManufacturers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Plain-string list, read the same way as allowedInstanceTypes.
                EXCLUDEDINSTANCETYPES_DESCRIPTOR.index -> builder.excludedInstanceTypes = deserializer.deserializeList(EXCLUDEDINSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'excludedInstanceTypes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Enum list mapped through InstanceGeneration.fromValue. A null element aborts the
                // whole read.
                INSTANCEGENERATIONS_DESCRIPTOR.index -> builder.instanceGenerations = deserializer.deserializeList(INSTANCEGENERATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceGeneration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { InstanceGeneration.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'instanceGenerations'.") }
                        col0.add(el0)
                    }
                    col0
                }
                LOCALSTORAGE_DESCRIPTOR.index -> builder.localStorage = LocalStorage.fromValue(deserializeString())
                // This is an enum list, separate from the single localStorage enum read just
                // above.
                LOCALSTORAGETYPES_DESCRIPTOR.index -> builder.localStorageTypes = deserializer.deserializeList(LOCALSTORAGETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<LocalStorageType>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { LocalStorageType.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'localStorageTypes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // An integer percentage. A JSON 0 still sets the property, unlike an absent key.
                MAXSPOTPRICEASPERCENTAGEOFOPTIMALONDEMANDPRICE_DESCRIPTOR.index -> builder.maxSpotPriceAsPercentageOfOptimalOnDemandPrice = deserializeInt()
                // The four range-like keys from here to networkInterfaceCount each delegate to a
                // reader ending in RequestDocument. The result replaces any earlier value for that
                // key.
                MEMORYGIBPERVCPU_DESCRIPTOR.index -> builder.memoryGibPerVCpu = deserializeMemoryGibPerVCpuRequestDocument(deserializer)
                MEMORYMIB_DESCRIPTOR.index -> builder.memoryMib = deserializeMemoryMibRequestDocument(deserializer)
                NETWORKBANDWIDTHGBPS_DESCRIPTOR.index -> builder.networkBandwidthGbps = deserializeNetworkBandwidthGbpsRequestDocument(deserializer)
                NETWORKINTERFACECOUNT_DESCRIPTOR.index -> builder.networkInterfaceCount = deserializeNetworkInterfaceCountRequestDocument(deserializer)
                ONDEMANDMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR.index -> builder.onDemandMaxPricePercentageOverLowestPrice = deserializeInt()
                // The only boolean key in this object.
                REQUIREHIBERNATESUPPORT_DESCRIPTOR.index -> builder.requireHibernateSupport = deserializeBoolean()
                SPOTMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR.index -> builder.spotMaxPricePercentageOverLowestPrice = deserializeInt()
                TOTALLOCALSTORAGEGB_DESCRIPTOR.index -> builder.totalLocalStorageGb = deserializeTotalLocalStorageGbRequestDocument(deserializer)
                // The key vCpuCount is read by deserializeVCpuCountRangeRequestDocument, whose
                // name does not follow the pattern of the other range readers.
                VCPUCOUNT_DESCRIPTOR.index -> builder.vCpuCount = deserializeVCpuCountRangeRequestDocument(deserializer)
                // null means the object has no more keys. Unknown keys go to the else branch and
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
