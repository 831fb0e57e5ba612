// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public open class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public open class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * Only ten kinds, declared as an enum. The runtime's SerialKind is a sealed class with more kinds,
 * such as Blob and Document.
 */
public enum class SerialKind { Boolean, Double, Enum, Integer, List, Long, Map, String, Struct, Timestamp }

/** A trait attached to a field or object descriptor, such as its serial name. */
public interface FieldTrait

/** Describes one member: its kind, its traits and, once added to an object descriptor, its index. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** The member's place in its object descriptor; -2 until added, so it matches no key. */
    public var index: Int = -2
        internal set
}

/** Describes an object: its fields, in index order, and the object's own traits. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>, public val traits: Set<FieldTrait>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        public operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

// ---- deserializing ----

public interface PrimitiveDeserializer {
    /**
     * Fewer reads than the runtime's PrimitiveDeserializer, which also has ones such as
     * deserializeByte, deserializeFloat and deserializeByteArray.
     */
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeDocument(): Document
    public fun deserializeNull(): Nothing?
}

/** Walks the members of one object. */
public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next member's descriptor, [UNKNOWN_FIELD] for a key no descriptor names, null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()

    public companion object {
        public const val UNKNOWN_FIELD: Int = -1
    }
}

/** Walks the elements of one list. */
public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

/** Walks the entries of one map. */
public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

public abstract class Deserializer {
    public abstract fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public abstract fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public abstract fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public inline fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()
    public inline fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()
    public inline fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = deserializeMap(descriptor).block()

// ---- serializing ----

/** Something that writes itself to a [Serializer]. */
public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

@JvmName("asSdkSerializableExtension")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

/**
 * Fewer writes than the runtime's PrimitiveSerializer, which also has ones such as serializeFloat
 * and serializeByteArray.
 */
public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeInt(value: Int)
    public fun serializeLong(value: Long)
    public fun serializeDouble(value: Double)
    public fun serializeBoolean(value: Boolean)
    public fun serializeInstant(value: Instant, format: TimestampFormat)
    public fun serializeDocument(value: Document)
    public fun serializeSdkSerializable(value: SdkSerializable)
    public fun serializeNull()
}

public interface ListSerializer : PrimitiveSerializer {
    public fun endList()
}

/**
 * Only four entry overloads. The runtime's MapSerializer also takes values such as Long and
 * Double, and has nested list and map entries.
 */
public interface MapSerializer : PrimitiveSerializer {
    public fun entry(key: String, value: String?)
    public fun entry(key: String, value: Int?)
    public fun entry(key: String, value: Boolean?)
    public fun entry(key: String, value: SdkSerializable?)
    public fun endMap()
}

public interface StructSerializer : PrimitiveSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun field(descriptor: SdkFieldDescriptor, value: Document)
    public fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    public fun beginList(descriptor: SdkFieldDescriptor): ListSerializer
    public fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer
    public fun toByteArray(): ByteArray
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, value, serializeFn)
