// Stand-in for the client runtime, no part of the product: only the members this project calls,
// written from its callers. The JSON work is handed to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The key a member travels under in JSON. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** A key of an object that is skipped when read, such as a union's "__type". */
public data class IgnoreKey(public val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name ?: throw IllegalArgumentException("no JsonSerialName on field")

/** Writes one JSON document; every nested writer is this same object. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen: JsonGenerator = factory.createGenerator(out)

    override fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { gen.writeStartArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { gen.writeStartObject() }
    override fun endStruct() = gen.writeEndObject()
    override fun endList() = gen.writeEndArray()
    override fun endMap() = gen.writeEndObject()

    override fun serializeString(value: String) = gen.writeString(value)
    override fun serializeInt(value: Int) = gen.writeNumber(value)
    override fun serializeLong(value: Long) = gen.writeNumber(value)
    override fun serializeDouble(value: Double) = gen.writeNumber(value)
    override fun serializeBoolean(value: Boolean) = gen.writeBoolean(value)
    // The format argument is ignored here. Every instant is written as a bare epoch-seconds
    // number, such as 1700000000.25. The runtime's JSON serializer instead chooses the encoding
    // from the format.
    override fun serializeInstant(value: Instant, format: TimestampFormat) = gen.writeNumber(value.toEpochSecondsString())
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
    override fun serializeDocument(value: Document) = writeDocumentValue(value.value)
    override fun serializeNull() = gen.writeNull()

    private fun writeDocumentValue(value: Any?) {
        when (value) {
            null -> serializeNull()
            is Map<*, *> -> {
                gen.writeStartObject()
                value.forEach { (k, v) -> gen.writeFieldName(k.toString()); writeDocumentValue(v) }
                gen.writeEndObject()
            }
            is Iterable<*> -> {
                gen.writeStartArray()
                value.forEach { writeDocumentValue(it) }
                gen.writeEndArray()
            }
            is String -> serializeString(value)
            is Boolean -> serializeBoolean(value)
            is Int, is Long -> serializeLong((value as Number).toLong())
            is Number -> serializeDouble(value.toDouble())
            else -> throw IllegalArgumentException("not a document value: $value")
        }
    }

    private fun name(descriptor: SdkFieldDescriptor) = gen.writeFieldName(descriptor.serialName)

    override fun field(descriptor: SdkFieldDescriptor, value: String) { name(descriptor); serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { name(descriptor); serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { name(descriptor); serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { name(descriptor); serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { name(descriptor); serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) { name(descriptor); serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) { name(descriptor); value.serialize(this) }
    override fun field(descriptor: SdkFieldDescriptor, value: Document) { name(descriptor); serializeDocument(value) }
    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) { name(descriptor); serializeFn(this, value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor)
        beginList(descriptor).block()
        endList()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor)
        beginMap(descriptor).block()
        endMap()
    }

    override fun entry(key: String, value: String?) { gen.writeFieldName(key); if (value == null) serializeNull() else serializeString(value) }
    override fun entry(key: String, value: Int?) { gen.writeFieldName(key); if (value == null) serializeNull() else serializeInt(value) }
    override fun entry(key: String, value: Boolean?) { gen.writeFieldName(key); if (value == null) serializeNull() else serializeBoolean(value) }
    override fun entry(key: String, value: SdkSerializable?) { gen.writeFieldName(key); if (value == null) serializeNull() else value.serialize(this) }
}

/**
 * Reads one JSON document. Every iterator it hands out reads the same token stream, so a nested
 * document is read by passing this deserializer on.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer(), FieldIterator, ElementIterator, EntryIterator {
    private val parser: JsonParser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeeked = false
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = read()
            hasPeeked = true
        }
        return peeked
    }

    private fun next(): JsonToken? {
        if (hasPeeked) {
            hasPeeked = false
            return peeked
        }
        return read()
    }

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException("invalid JSON: ${ex.originalMessage}", ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")} but found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        // An empty document reads as an object with no members.
        if (peek() != null) expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = objects.lastOrNull() ?: throw DeserializationException("no object is being read")
        while (true) {
            val token = next()
            if (token == JsonToken.END_OBJECT || token == null) {
                objects.removeLast()
                return null
            }
            if (token != JsonToken.FIELD_NAME) throw DeserializationException("expected a member name but found $token")
            val name = parser.currentName()
            // An explicit null reads as an absent member; an ignored key is skipped.
            if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                skipValue()
                continue
            }
            return descriptor.fields.firstOrNull { field -> field.traits.any { it is JsonSerialName && it.name == name } }?.index
                ?: FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() == JsonToken.END_ARRAY) {
            next()
            return false
        }
        return true
    }

    override fun hasNextEntry(): Boolean {
        if (peek() == JsonToken.END_OBJECT) {
            next()
            return false
        }
        return true
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_STRING)
        // The format argument is ignored here too. A number or a string is always parsed as
        // decimal epoch seconds, so "1700000000.25" gives 1700000000 seconds and 250000000
        // nanoseconds. The runtime instead parses according to the format.
        return Instant.fromEpochSeconds(parser.text)
    }

    /** Reads any JSON value: objects as maps, arrays as lists, numbers as Long or Double. */
    override fun deserializeDocument(): Document = Document(readDocumentValue(next()))

    private fun readDocumentValue(token: JsonToken?): Any? = when (token) {
        JsonToken.START_OBJECT -> buildMap {
            while (next() != JsonToken.END_OBJECT) {
                val key = parser.currentName()
                put(key, readDocumentValue(next()))
            }
        }
        JsonToken.START_ARRAY -> buildList {
            var element = next()
            while (element != JsonToken.END_ARRAY) {
                add(readDocumentValue(element))
                element = next()
            }
        }
        JsonToken.VALUE_STRING -> parser.text
        JsonToken.VALUE_NUMBER_INT -> parser.longValue
        JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw DeserializationException("expected a value but found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }
}
