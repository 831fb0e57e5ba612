/*
 * Reads one JSON object into a Resource, filling a Resource.Builder one field at a time. The
 * descriptors below give the six JSON keys and their kinds, and OBJ_DESCRIPTOR groups them.
 * deserializeResourceDocument walks the object's keys and matches each one against those
 * descriptors' indices. Keys it does not know are skipped, and the builder goes through
 * correctErrors() and then build().
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Resource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
private val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("integerValue"))
private val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("longValue"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val STRINGSETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringSetValue"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

/**
 * The when below compares against the indices of these descriptors, so a new field needs both a
 * descriptor registered here and a branch there.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
    field(DOUBLEVALUE_DESCRIPTOR)
    field(INTEGERVALUE_DESCRIPTOR)
    field(LONGVALUE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STRINGSETVALUE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    var builder = Resource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object has no more keys, which ends this loop. A
        // key missing from the input leaves that builder property at whatever the builder holds by
        // default.
        loop@while (true) {
            when(findNextFieldIndex()) {
            	DOUBLEVALUE_DESCRIPTOR.index -> builder.doubleValue = deserializeDouble()
            	INTEGERVALUE_DESCRIPTOR.index -> builder.integerValue = deserializeInt()
            	LONGVALUE_DESCRIPTOR.index -> builder.longValue = deserializeLong()
            	NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            	// Items go into a fresh list in input order, so an empty JSON array gives an empty
            	// list rather than null, and duplicate strings are kept.
            	STRINGSETVALUE_DESCRIPTOR.index -> {
            	    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(STRINGSETVALUE_DESCRIPTOR) {
            	        while (hasNextElement()) {
            	            // A null element fails the whole read with DeserializationException
            	            // instead of being dropped.
            	            if (!nextHasValue()) {
            	                throw DeserializationException("Invalid server response, missing required field from 'stringSetValue'.")
            	            }
            	            val el0 = deserializeString()
            	            col0.add(el0)
        	            }
        	        }
        	        builder.stringSetValue = col0
            	}
            	TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
            	null -> break@loop
            	else -> skipValue()
        	}
    	}
    }
    
    return builder.correctErrors().build()
}
