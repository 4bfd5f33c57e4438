/*
 * Reads and writes Message.FormMessage as a JSON object whose "form" key holds the property
 * content. fromJson collects six optional-order keys, then needs id and content to be present and
 * non-null. A mask tracks which optional constructor parameters arrived. When all arrived, it
 * calls the constructor directly; otherwise it passes the values and mask to a defaults
 * constructor found by reflection and cached in constructorRef. isNewMessagingSession is copied on
 * afterwards, and toJson mirrors the same six keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class Message_FormMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.FormMessage>() {
    /**
     * Position in this list is the number selectName returns, which is what the when in fromJson
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
            "form", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val formFormatAdapter: JsonAdapter<FormFormat> =
            moshi.adapter(FormFormat::class.java, emptySet(), "content")

    /**
     * Delegate for a string-keyed map of arbitrary values, built through
     * Types.newParameterizedType so the generic type reaches Moshi.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.FormMessage>? = null

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(Message.FormMessage)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Message.FormMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): Message.FormMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: FormFormat? = null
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
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                // A JSON null for "form" throws immediately; a missing "form" key is caught after
                // the loop by missingProperty.
                2 -> content = formFormatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("content", "form", reader)
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Bit 5 (value 32) is routingAttributes, parameter index 5; a JSON null still
                    // clears it, so the null is passed rather than the default.
                    mask = mask and 32.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<Message.FormMessage>? = null
        val message: Message.FormMessage
        // Equals -51 only when bits 1, 4 and 5 were all cleared (-1 - 2 - 16 - 32), so every
        // optional value can go straight into a normal constructor call.
        if (mask == -51) {
            message = Message.FormMessage(id = id ?: throw Util.missingProperty("id", "id", reader),
                    inReplyToMessageId = inReplyToMessageId,
                    content = content ?: throw Util.missingProperty("content", "form",
                    reader), channelAddressIdentifier = channelAddressIdentifier,
                    routingAttributes = routingAttributes)
        } else {
            localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list must track FormMessage's declared constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val parameterTypes = arrayOf(String::class.java, String::class.java,
                        FormFormat::class.java, Message::class.java, String::class.java,
                        Map::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = Message.FormMessage::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }

            val args = arrayOfNulls<Any>(8)
            val idValue = id ?: throw Util.missingProperty("id", "id", reader)
            args[0] = idValue
            args[1] = inReplyToMessageId
            args[2] = content ?: throw Util.missingProperty("content", "form", reader)
            // Nothing from JSON fills the Message parameter at index 3; bit 8 of the mask stays
            // set, so its default replaces this null.
            args[3] = null
            args[4] = channelAddressIdentifier
            args[5] = routingAttributes
            // For instance, a payload with id, form and inReplyToMessageId gives mask -3, so
            // parameters 4 and 5 take their defaults.
            args[6] = mask
            args[7] = null
            message = localConstructor!!.newInstance(*args)
        }

        // Present only when the key was read, so an absent key keeps the constructed value while
        // an explicit null clears it.
        if (isNewMessagingSessionSet) {
            message.isNewMessagingSession = isNewMessagingSession
        }
        return message
    }

    override fun toJson(writer: JsonWriter, value_: Message.FormMessage?) {
        // A null value is refused; callers that need nulls wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("inReplyToMessageId")
            this.nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
            // The key matches the one fromJson reads for content, so output from this adapter
            // parses back through the same adapter.
            writer.name("form")
            this.formFormatAdapter.toJson(writer, value_.content)
            writer.name("channelAddressIdentifier")
            this.nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
            writer.name("routingAttributes")
            this.nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
            writer.name("isNewMessagingSession")
            this.nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
            writer.endObject()
        }
    }
}
