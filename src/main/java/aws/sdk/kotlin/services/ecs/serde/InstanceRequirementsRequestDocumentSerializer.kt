/*
 * Writes an InstanceRequirementsRequest as one structured object through a Smithy Serializer,
 * using the JsonSerialName on each field descriptor as the output key. Top-level descriptors give
 * each field its kind and name, and OBJ_DESCRIPTOR groups them into the object schema. The
 * extension function then takes each property of the input in turn and skips it when it is null.
 * Integers and booleans are written directly and enums as their value strings. List fields are
 * written element by element, and nested range objects are handed to their own serializer
 * functions.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InstanceRequirementsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a SerialKind with the key written to output, so editing the JsonSerialName
 * string changes the emitted key for that field.
 */
private val ACCELERATORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorCount"))

private val ACCELERATORMANUFACTURERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorManufacturers"))

private val ACCELERATORNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorNames"))

private val ACCELERATORTOTALMEMORYMIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acceleratorTotalMemoryMiB"))

private val ACCELERATORTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("acceleratorTypes"))

private val ALLOWEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))

/**
 * Although the kind is Enum, the function writes this field as the enum's value string rather than
 * the enum object.
 */
private val BAREMETAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("bareMetal"))

private val BASELINEEBSBANDWIDTHMBPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("baselineEbsBandwidthMbps"))

private val BURSTABLEPERFORMANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("burstablePerformance"))

private val CPUMANUFACTURERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cpuManufacturers"))

private val EXCLUDEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("excludedInstanceTypes"))

private val INSTANCEGENERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceGenerations"))

private val LOCALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("localStorage"))

private val LOCALSTORAGETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("localStorageTypes"))

/**
 * Integer-kind fields like this one are passed to field() unchanged, with no nested serializer.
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
 * Every field descriptor is registered here in alphabetical order, but keys are emitted in the
 * order the serializing function visits them, which differs from this list.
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

/**
 * Only non-null properties produce keys, so a request with every property null serializes to an
 * empty object. A non-null but empty list still calls listField and so yields its key with an
 * empty array.
 */
fun Serializer.serializeInstanceRequirementsRequestDocument(input: InstanceRequirementsRequest) = serializeStruct(OBJ_DESCRIPTOR) {
    // The nested range object is not written inline but delegated to
    // serializeVCpuCountRangeRequestDocument with the same descriptor.
    input.vCpuCount?.let { field(VCPUCOUNT_DESCRIPTOR, it, Serializer::serializeVCpuCountRangeRequestDocument)}
    input.memoryMib?.let { field(MEMORYMIB_DESCRIPTOR, it, ::serializeMemoryMibRequestDocument)}
    input.cpuManufacturers?.let {list0 ->
        listField(CPUMANUFACTURERS_DESCRIPTOR) {
        for(el0 in list0) {
            // Enum list elements are written as their value strings, so a two-element
            // cpuManufacturers list becomes an array of two strings.
            serializeString(el0.value)
        }
    } }
    input.memoryGibPerVCpu?.let { field(MEMORYGIBPERVCPU_DESCRIPTOR, it, ::serializeMemoryGibPerVCpuRequestDocument)}
    input.excludedInstanceTypes?.let {list0 ->
        listField(EXCLUDEDINSTANCETYPES_DESCRIPTOR) {
        for(el0 in list0) {
            // excludedInstanceTypes holds plain strings, so each element is written as-is without
            // reading .value.
            serializeString(el0)
        }
    } }
    input.instanceGenerations?.let {list0 ->
        listField(INSTANCEGENERATIONS_DESCRIPTOR) {
        for(el0 in list0) {
            // As with cpuManufacturers, each generation enum contributes its value string to the
            // array.
            serializeString(el0.value)
        }
    } }
    // The Int is written as a number, and a null property leaves the key out entirely rather than
    // writing null.
    input.spotMaxPricePercentageOverLowestPrice?.let {field(SPOTMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR, it) }
    input.onDemandMaxPricePercentageOverLowestPrice?.let {field(ONDEMANDMAXPRICEPERCENTAGEOVERLOWESTPRICE_DESCRIPTOR, it) }
    // Written as the enum's value string to match the Enum-kind descriptor declared above.
    input.bareMetal?.let {field(BAREMETAL_DESCRIPTOR, it.value) }
    input.burstablePerformance?.let {field(BURSTABLEPERFORMANCE_DESCRIPTOR, it.value) }
    // Boolean property written directly, so false is still emitted when it is non-null.
    input.requireHibernateSupport?.let {field(REQUIREHIBERNATESUPPORT_DESCRIPTOR, it) }
    // Nested count object delegated to its own serializer, like the other range-style fields.
    input.networkInterfaceCount?.let { field(NETWORKINTERFACECOUNT_DESCRIPTOR, it, ::serializeNetworkInterfaceCountRequestDocument)}
    input.localStorage?.let {field(LOCALSTORAGE_DESCRIPTOR, it.value) }
    input.localStorageTypes?.let {list0 ->
        listField(LOCALSTORAGETYPES_DESCRIPTOR) {
        for(el0 in list0) {
            // Each local storage type enum is written as its value string.
            serializeString(el0.value)
        }
    } }
    // Delegated to serializeTotalLocalStorageGbRequestDocument, which writes the nested object's
    // contents.
    input.totalLocalStorageGb?.let { field(TOTALLOCALSTORAGEGB_DESCRIPTOR, it, Serializer::serializeTotalLocalStorageGbRequestDocument)}
    input.baselineEbsBandwidthMbps?.let { field(BASELINEEBSBANDWIDTHMBPS_DESCRIPTOR, it, Serializer::serializeBaselineEbsBandwidthMbpsRequestDocument)}
    input.acceleratorTypes?.let {list0 ->
        listField(ACCELERATORTYPES_DESCRIPTOR) {
        for(el0 in list0) {
            // Accelerator type enums become value strings in the array.
            serializeString(el0.value)
        }
    } }
    input.acceleratorCount?.let { field(ACCELERATORCOUNT_DESCRIPTOR, it, Serializer::serializeAcceleratorCountRequestDocument)}
    input.acceleratorManufacturers?.let {list0 ->
        listField(ACCELERATORMANUFACTURERS_DESCRIPTOR) {
        for(el0 in list0) {
            // Manufacturer enums become value strings in the array.
            serializeString(el0.value)
        }
    } }
    input.acceleratorNames?.let {list0 ->
        listField(ACCELERATORNAMES_DESCRIPTOR) {
        for(el0 in list0) {
            // Accelerator name enums become value strings in the array.
            serializeString(el0.value)
        }
    } }
    input.acceleratorTotalMemoryMib?.let { field(ACCELERATORTOTALMEMORYMIB_DESCRIPTOR, it, Serializer::serializeAcceleratorTotalMemoryMibRequestDocument)}
    // Nested bandwidth object delegated to serializeNetworkBandwidthGbpsRequestDocument.
    input.networkBandwidthGbps?.let { field(NETWORKBANDWIDTHGBPS_DESCRIPTOR, it, ::serializeNetworkBandwidthGbpsRequestDocument)}
    input.allowedInstanceTypes?.let {list0 ->
        listField(ALLOWEDINSTANCETYPES_DESCRIPTOR) {
        for(el0 in list0) {
            // allowedInstanceTypes are plain strings written unchanged, like
            // excludedInstanceTypes.
            serializeString(el0)
        }
    } }
    // This is the last field visited; when the lambda returns, serializeStruct ends the object.
    input.maxSpotPriceAsPercentageOfOptimalOnDemandPrice?.let {field(MAXSPOTPRICEASPERCENTAGEOFOPTIMALONDEMANDPRICE_DESCRIPTOR, it) }
}
