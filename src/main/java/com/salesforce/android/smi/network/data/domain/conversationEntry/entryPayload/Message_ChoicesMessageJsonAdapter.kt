/*
 * Converts Message.ChoicesMessage to and from a JSON object with six keys, where the "choices" key
 * carries the Kotlin property content. fromJson reads keys in any order into locals and records in
 * an int mask which optional constructor parameters were present. It then builds the message with
 * a direct constructor call, or, when some of those parameters are absent, through a cached
 * reflective defaults constructor that receives the mask. isNewMessagingSession is assigned after
 * construction, and toJson writes all six keys back through the same delegate adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class Message_ChoicesMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.ChoicesMessage>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on that
     * index, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
            "choices", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by inReplyToMessageId and channelAddressIdentifier; its nullable type lets a JSON
     * null through for either key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> =
            moshi.adapter(ChoicesFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    /**
     * javaObjectType requests boxed Boolean rather than primitive boolean, so the delegate can
     * return null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesMessage>? = null

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(Message.ChoicesMessage)": 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): Message.ChoicesMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choices: ChoicesFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        // Null is a legal value, so this flag tells a key that holds null apart from a key that
        // never appeared.
        var isNewMessagingSessionSet = false
        // Bit mask of constructor parameters that keep their default values
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for id throws at once; a missing id key throws later through
                // missingProperty. A repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) marks constructor parameter 1 as supplied; each bit
                    // position equals a parameter index in parameterTypes.
                    mask = mask and 2.inv()
                }
                2 -> choices = choicesFormatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "choices", reader)
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Message.ChoicesMessage>? = null
        val message: Message.ChoicesMessage
        // Clearing bits 1, 4 and 5 from -1 gives -1 - 2 - 16 - 32 = -51, so this branch runs only
        // when all three optional keys appeared.
        if (mask == -51) {
            message = Message.ChoicesMessage(id = id ?:
                    throw Util.missingProperty("id", "id", reader),
                    inReplyToMessageId = inReplyToMessageId,
                    content = choices ?: throw Util.missingProperty("content", "choices", reader),
                    channelAddressIdentifier = channelAddressIdentifier,
                    routingAttributes = routingAttributes)
        } else {
            // For example, a payload with only id and choices leaves mask at -1, so the
            // constructor uses declared defaults for parameters 1, 4 and 5.
            localConstructor = constructorRef
            if (localConstructor == null) {
                val parameterTypes = arrayOf(String::class.java, String::class.java,
                        ChoicesFormat::class.java, Message::class.java, String::class.java,
                        Map::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = Message.ChoicesMessage::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            val args = arrayOfNulls<Any>(8)
            val idValue = id ?: throw Util.missingProperty("id", "id", reader)
            args[0] = idValue
            args[1] = inReplyToMessageId
            args[2] = choices ?: throw Util.missingProperty("content", "choices", reader)
            // The Message parameter at index 3 is never read from JSON; its bit (8) is never
            // cleared, so its default applies in place of this null.
            args[3] = null
            args[4] = channelAddressIdentifier
            args[5] = routingAttributes
            args[6] = mask
            args[7] = null
            message = localConstructor!!.newInstance(*args)
        }

        // The key is absent, so construction's value is kept; an explicit JSON null overwrites it.
        if (isNewMessagingSessionSet) {
            message.isNewMessagingSession = isNewMessagingSession
        }

        return message
    }

    override fun toJson(writer: JsonWriter, value_: Message.ChoicesMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All six keys are written in a fixed order; whether null values appear in the output
            // depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("inReplyToMessageId")
            nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
            writer.name("choices")
            choicesFormatAdapter.toJson(writer, value_.content)
            writer.name("channelAddressIdentifier")
            nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
            writer.name("routingAttributes")
            nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
            writer.name("isNewMessagingSession")
            nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
            writer.endObject()
        }
    }
}
