/*
 * Maps Message.ChoicesResponseMessage to and from JSON, storing the property content under the key
 * "choicesResponse". During reading, each recognised key fills a local, and the three optional
 * constructor parameters clear their bit in a mask as they arrive. After endObject, id and content
 * must both be set. The mask then decides between a plain constructor call and a reflective call
 * to the defaults constructor, which is looked up once and cached. isNewMessagingSession is set on
 * the built object only if its key was read, and writing emits every key in declaration order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class Message_ChoicesResponseMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.ChoicesResponseMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
            "choicesResponse", "channelAddressIdentifier", "routingAttributes",
            "isNewMessagingSession")

    /**
     * Non-null String delegate, used only for id; its fromJson result is checked for null before
     * use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
            moshi.adapter(ChoicesResponseFormat::class.java, emptySet(), "content")

    /**
     * The parameterized type Map<String, Any> asks Moshi for a map adapter keyed by strings, not
     * one for the raw Map class.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    /**
     * Cached across calls so the reflective lookup happens at most once per adapter instance,
     * apart from races between threads, which repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Message.ChoicesResponseMessage>? = null

    /**
     * 52 is the exact length of "GeneratedJsonAdapter(Message.ChoicesResponseMessage)": 21 + 30 +
     * 1.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesResponseMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): Message.ChoicesResponseMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choicesResponse: ChoicesResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSessionSet = false
        // Bit mask of constructor parameters that keep their default values
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is consumed with its value, so unknown fields never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // content is required: a JSON null throws here, naming both the property and the
                // JSON key; absence is reported after the loop.
                2 -> choicesResponse = choicesResponseFormatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "choicesResponse", reader)
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    // Bit 4 (value 16) corresponds to parameter index 4, channelAddressIdentifier;
                    // a repeated key clears the same bit again with no further effect.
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
        var localConstructor: Constructor<Message.ChoicesResponseMessage>? = null
        val message: Message.ChoicesResponseMessage
        // -51 is -1 with bits 1, 4 and 5 cleared, meaning inReplyToMessageId,
        // channelAddressIdentifier and routingAttributes were all present, even if some held null.
        if (mask == -51) {
            message = Message.ChoicesResponseMessage(id = id ?:
                    throw Util.missingProperty("id", "id", reader),
                    inReplyToMessageId = inReplyToMessageId,
                    content = choicesResponse ?: throw Util.missingProperty("content",
                            "choicesResponse", reader),
                    channelAddressIdentifier = channelAddressIdentifier,
                    routingAttributes = routingAttributes)
        } else {
            // Reached when at least one optional key was missing; with only routingAttributes
            // absent, for example, mask is -1 - 2 - 16 = -19, so only bit 5 still asks for a
            // default.
            localConstructor = constructorRef
            if (localConstructor == null) {
                // These types match the defaults constructor: declared parameters, an int mask,
                // then the marker type from Util.
                val parameterTypes = arrayOf(String::class.java, String::class.java,
                        ChoicesResponseFormat::class.java, Message::class.java,
                        String::class.java, Map::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = Message.ChoicesResponseMessage::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            val args = arrayOfNulls<Any>(8)
            // The required-value checks repeat here because this branch does not go through the
            // direct constructor call.
            val idValue = id ?: throw Util.missingProperty("id", "id", reader)
            args[0] = idValue
            args[1] = inReplyToMessageId
            args[2] = choicesResponse ?: throw Util.missingProperty("content",
                    "choicesResponse", reader)
            // Index 3 is a Message parameter that no key supplies; bit 8 stays set in the mask, so
            // the constructor fills its default instead of this null.
            args[3] = null
            args[4] = channelAddressIdentifier
            args[5] = routingAttributes
            args[6] = mask
            args[7] = null
            // args[6] carries the mask and args[7] fills the marker parameter with null.
            message = localConstructor!!.newInstance(*args)
        }

        // Set after construction, since the constructor takes no such parameter; without the key,
        // the constructed value stays as it is.
        if (isNewMessagingSessionSet) {
            message.isNewMessagingSession = isNewMessagingSession
        }

        return message
    }

    override fun toJson(writer: JsonWriter, value_: Message.ChoicesResponseMessage?) {
        // The adapter itself rejects null; nullable values need the nullSafe() wrapper named in
        // the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("inReplyToMessageId")
            nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
            // Written under "choicesResponse" so that fromJson on the same adapter reads it back
            // into content.
            writer.name("choicesResponse")
            choicesResponseFormatAdapter.toJson(writer, value_.content)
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
