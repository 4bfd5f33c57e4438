/*
 * Converts a form response message between JSON and FormResponseMessage with Moshi. fromJson reads
 * each key through a fixed name table into local variables and uses a bit mask to record which
 * optional constructor arguments were seen. It then builds the object either with the plain
 * constructor or with a cached reflective default-argument constructor, and sets
 * isNewMessagingSession afterwards if its key appeared. toJson writes the same six keys, and the
 * JSON key formResponse stands for the content property.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.FormResponseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Message_FormResponseMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormResponseMessage>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
      "formResponse", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val formResponseFormatAdapter: JsonAdapter<FormResponseFormat> =
      moshi.adapter(FormResponseFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "routingAttributes")

  /**
   * Uses the boxed Boolean class so that a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  /**
   * Holds the reflective constructor after the first lookup, and volatile makes a value stored by
   * one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<FormResponseMessage>? = null

  override fun toString(): String {
    // A capacity of 49 is the exact output length: 21 characters of prefix, 27 of type name and 1
    // closing parenthesis.
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("Message.FormResponseMessage").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): FormResponseMessage {
    reader.beginObject()
    var isNewMessagingSessionSet = false
    // All 32 bits start set, and each optional key that is read clears its bit; a bit still set
    // tells the default-argument constructor to use that parameter's default.
    var mask = -1
    var id: String? = null
    var inReplyToMessageId: String?
    var content: FormResponseFormat? = null
    var channelAddressIdentifier: String?
    var routingAttributes: Map<String, Any>?
    var isNewMessagingSession: Boolean? = null
    inReplyToMessageId = null
    channelAddressIdentifier = null
    routingAttributes = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for this required key fails here, while a missing key fails later
        // through missingProperty; a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, which matches the second constructor parameter; an explicit JSON null
          // still clears it, so null is passed instead of the default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> content = formResponseFormatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "formResponse", reader)
        3 -> {
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          // Clears bit 4, which matches the fifth constructor parameter.
          mask = mask and 0xffffffef.toInt()
        }
        4 -> {
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          // Clears bit 5, which matches the sixth constructor parameter.
          mask = mask and 0xffffffdf.toInt()
        }
        5 -> {
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
          isNewMessagingSessionSet = true
        }
      }
    }
    reader.endObject()
    // 0xffffffcd has exactly bits 1, 4 and 5 cleared, so the direct call happens only when all
    // three optional keys were read. Example: if inReplyToMessageId is the only optional key
    // present, the mask is 0xfffffffd, so the reflective path runs and the last two optional
    // parameters take their defaults.
    val result: FormResponseMessage = if (mask == 0xffffffcd.toInt()) {
      // All optional fields were present, so the constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      FormResponseMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId = inReplyToMessageId,
          content = content ?:
              throw Util.missingProperty("content", "formResponse", reader),
          channelAddressIdentifier = channelAddressIdentifier,
          routingAttributes = routingAttributes
 )
    } else {
      // Reflection constructor is called with an incomplete argument list
      val localConstructor: Constructor<FormResponseMessage> =
          this.constructorRef ?:
              FormResponseMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, FormResponseFormat::class.java, Message::class.java, String::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // Arguments follow the declared parameter order. The Message-typed fourth parameter gets
      // null with bit 3 still set, so its default applies, and the mask and a null marker end the
      // list.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inReplyToMessageId,
          content ?: throw Util.missingProperty("content", "formResponse", reader),
          *arrayOf<Any?>(
              null,
              channelAddressIdentifier,
          routingAttributes,
          mask,
          null)
      )
    }

    // isNewMessagingSession is not a constructor argument, so it is assigned only when its key
    // appeared; otherwise the object keeps the value it was built with.
    if (isNewMessagingSessionSet) {
      result.isNewMessagingSession = isNewMessagingSession
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: FormResponseMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in table order, and null values go to the writer, which emits or
    // drops them according to its serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    writer.name("formResponse")
    formResponseFormatAdapter.toJson(writer, value_.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }
}
