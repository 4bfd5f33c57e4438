/*
 * Part of the car cloud stand-in: turns the app's own protobuf-lite messages into JSON and JSON into the wire form
 * of a message class, by the field names, numbers and types that each generated class declares in its message info
 * (the table that protobuf-lite itself parses and writes by). The stand-in's services keep what a call writes (a
 * charge location, a timer, a setting) in the run's data as JSON in the app's own message shape, and answer from it.
 * JSON keys are the messages' field names (locationId, chargeTimers, ...); enum values are their numbers.
 */
package carcloud

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLite
import io.grpc.MethodDescriptor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap

object ProtoJson {

    /** One field of a message class: its number, its Java field, its wire type (protobuf-lite's numbering) and, for
     * a repeated message, the element class. */
    private class Field(val number: Int, val javaField: java.lang.reflect.Field, val type: Int, val element: Class<*>?) {
        val name: String = javaField.name.removeSuffix("_")
        val repeated: Boolean get() = type in 18..49
        /** The singular type of a repeated one (packed lists leave out string, message and bytes). */
        val base: Int get() = when (type) {
            in 18..34 -> type - 18
            in 35..42 -> type - 35
            in 43..48 -> type - 32
            49 -> 17
            else -> type
        }
        val packed: Boolean get() = type in 35..48
        val messageClass: Class<*> get() = element ?: javaField.type
    }

    private val schemas = ConcurrentHashMap<Class<*>, List<Field>>()

    /** The message's fields as JSON: each field under its name, messages as objects, repeated ones as arrays. */
    fun toJson(message: Any): JsonObject = JsonObject().apply {
        for (f in fields(message.javaClass)) {
            val value = f.javaField.get(message) ?: continue
            add(f.name, if (f.repeated) JsonArray().apply { (value as List<*>).forEach { add(element(it!!)) } } else element(value))
        }
    }

    private fun element(value: Any): JsonElement = when (value) {
        is MessageLite -> toJson(value)
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    /** [json] in the wire form of message class [type]; keys that the class doesn't declare are left out. */
    fun encode(json: JsonObject, type: Class<*>): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        for (f in fields(type)) {
            val value = json.get(f.name) ?: continue
            if (value.isJsonNull || f.type == 50) continue
            if (!f.repeated) {
                write(out, f, f.base, value)
            } else if (f.packed) {
                val packed = ByteArrayOutputStream()
                val inner = CodedOutputStream.newInstance(packed)
                value.asJsonArray.forEach { writeNoTag(inner, f.base, it) }
                inner.flush()
                out.writeByteArray(f.number, packed.toByteArray())
            } else {
                value.asJsonArray.forEach { write(out, f, f.base, it) }
            }
        }
        out.flush()
        return bytes.toByteArray()
    }

    private fun write(out: CodedOutputStream, f: Field, type: Int, value: JsonElement) {
        when (type) {
            8 -> out.writeString(f.number, value.asString)
            9, 17 -> out.writeByteArray(f.number, encode(value.asJsonObject, f.messageClass))
            10 -> out.writeByteArray(f.number, value.asString.toByteArray())
            else -> {
                out.writeTag(f.number, if (type in setOf(0, 5, 14)) 1 else if (type in setOf(1, 6, 13)) 5 else 0)
                writeNoTag(out, type, value)
            }
        }
    }

    private fun writeNoTag(out: CodedOutputStream, type: Int, value: JsonElement) {
        when (type) {
            0 -> out.writeDoubleNoTag(value.asDouble)
            1 -> out.writeFloatNoTag(value.asFloat)
            2, 3 -> out.writeInt64NoTag(value.asLong)
            4, 11, 12 -> out.writeInt32NoTag(value.asInt)
            5, 14 -> out.writeFixed64NoTag(value.asLong)
            6, 13 -> out.writeFixed32NoTag(value.asInt)
            7 -> out.writeBoolNoTag(value.asBoolean)
            15 -> out.writeSInt32NoTag(value.asInt)
            16 -> out.writeSInt64NoTag(value.asLong)
        }
    }

    /** The class's fields, read off its message info (protobuf-lite's table of numbers, types and field names). */
    private fun fields(type: Class<*>): List<Field> = schemas.getOrPut(type) {
        val prototype = type.getMethod("getDefaultInstance").invoke(null)
        val dynamic = GeneratedMessageLite::class.java.getDeclaredMethod(
            "dynamicMethod", GeneratedMessageLite.MethodToInvoke::class.java, Any::class.java, Any::class.java,
        ).apply { isAccessible = true }
        val info = dynamic.invoke(prototype, GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, null, null)
        val text = info.javaClass.getDeclaredMethod("getStringInfo").apply { isAccessible = true }.invoke(info) as String
        val objects = info.javaClass.getDeclaredMethod("getObjects").apply { isAccessible = true }.invoke(info) as Array<*>? ?: emptyArray<Any>()
        var i = 0
        fun next(): Int {
            var value = text[i++].code
            if (value < 0xD800) return value
            value = value and 0x1FFF
            var shift = 13
            while (true) {
                val c = text[i++].code
                if (c < 0xD800) return value or (c shl shift)
                value = value or ((c and 0x1FFF) shl shift)
                shift += 13
            }
        }
        val flags = next()
        val count = next()
        if (count == 0) return@getOrPut emptyList()
        val oneofs = next()
        val hasBits = next()
        repeat(6) { next() }
        var position = oneofs * 2 + hasBits
        val closedEnums = flags and 1 == 1
        val result = mutableListOf<Field>()
        while (i < text.length) {
            val number = next()
            val typeWithBits = next()
            val fieldType = typeWithBits and 0xFF
            val closed = closedEnums || typeWithBits and 0x800 != 0
            if (fieldType >= 51) { // a oneof member: not used by the services served here
                next()
                if (fieldType - 51 == 9 || fieldType - 51 == 17 || (fieldType - 51 == 12 && closed)) position++
                continue
            }
            val field = type.getDeclaredField(objects[position++] as String).apply { isAccessible = true }
            var element: Class<*>? = null
            when (fieldType) {
                27, 49 -> element = objects[position++] as Class<*>
                12, 30, 44 -> if (closed) position++
                50 -> { position++; if (closed) position++ }
            }
            if (typeWithBits and 0x1000 != 0 && fieldType <= 17) next()
            result += Field(number, field, fieldType, element)
        }
        result
    }
}

/** The app's answer message of this method, from JSON in its shape. */
fun <R> MethodDescriptor<*, R>.answer(json: JsonObject): R {
    val prototype = (responseMarshaller as MethodDescriptor.PrototypeMarshaller<*>).messagePrototype!!
    return parseResponse(ByteArrayInputStream(ProtoJson.encode(json, prototype.javaClass)))
}

// ---- JSON helpers for the services' data ----

fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((key, value) in pairs) when (value) {
        null -> {}
        is JsonElement -> add(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
    }
}

/** The array under [key], added empty when missing. */
fun JsonObject.list(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }

fun JsonObject.copy(vararg keys: String) = JsonObject().also { copy -> keys.forEach { key -> get(key)?.let { copy.add(key, it.deepCopy()) } } }

fun JsonArray.removeAll(predicate: (JsonElement) -> Boolean): Boolean {
    val gone = filter(predicate)
    gone.forEach { remove(it) }
    return gone.isNotEmpty()
}

/** Proto3's default: nothing sent (0, false, "", an empty list or message). */
fun JsonElement.isDefault(): Boolean = when {
    isJsonNull -> true
    isJsonArray -> asJsonArray.size() == 0
    isJsonObject -> asJsonObject.size() == 0
    asJsonPrimitive.isBoolean -> !asBoolean
    asJsonPrimitive.isNumber -> asDouble == 0.0
    else -> asString.isEmpty()
}
