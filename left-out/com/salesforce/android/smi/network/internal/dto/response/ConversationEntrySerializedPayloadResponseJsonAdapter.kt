/*
 * Converts a conversation entry response to and from a JSON object, mapping the JSON keys
 * "entryPayload" and "transcriptedTimestamp" onto the properties payload and timestamp. fromJson
 * reads the object once and sends each key, through the options table, to a typed delegate adapter
 * taken from the shared Moshi instance. It builds the response only after the object is closed.
 * toJson writes all seven keys in a fixed order through the same delegates, so output from toJson
 * reads back through fromJson.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConversationEntrySerializedPayloadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationEntrySerializedPayloadResponse>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered to match, so inserting or reordering a key shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderDisplayName", "sender", "entryPayload",
      "entryType", "identifier", "clientTimestamp", "transcriptedTimestamp")

  /**
   * One String delegate serves senderDisplayName, entryPayload and identifier; the trailing
   * argument only names the field in Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderDisplayName")

  private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
      moshi.adapter(CoreParticipant::class.java, emptySet(), "sender")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * Shared by clientTimestamp and transcriptedTimestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "clientTimestamp")

  @Volatile
  private var constructorRef: Constructor<ConversationEntrySerializedPayloadResponse>? = null

  /**
   * Capacity 64 is the 21-character prefix plus the 42-character type name plus the closing
   * parenthesis, so the builder never grows.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ConversationEntrySerializedPayloadResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ConversationEntrySerializedPayloadResponse {
      reader.beginObject()

      // Each slot stays null until its key is read, and a repeated key overwrites the earlier
      // value.
      var senderDisplayName1: String? = null
      var sender1: CoreParticipant? = null
      var payload1: String? = null
      var entryType1: ConversationEntryType? = null
      var identifier1: String? = null
      var clientTimestamp1: Long? = null
      var timestamp1: Long? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {

              -1 -> {
                  // unknown name, skip it
                  reader.skipName()
                  // Skipping the value as well as the name keeps the reader on the next key, so
                  // extra fields in the response are ignored rather than failing.
                  reader.skipValue()
              }
              // Every property is non-null, so an explicit JSON null for any known key throws a
              // JsonDataException here.
              0 -> {

                  // senderDisplayName
                  senderDisplayName1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderDisplayName", "senderDisplayName", reader)
              }
              1 -> {

                  // sender
                  sender1 = coreParticipantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender", reader)
              }
              2 -> {

                  // payload
                  payload1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "entryPayload", reader)
              }
              3 -> {

                  // entryType
                  entryType1 = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
              }
              4 -> {

                  // identifier
                  identifier1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
              }
              5 -> {

                  // clientTimestamp
                  clientTimestamp1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp", "clientTimestamp", reader)
              }
              6 -> {

                  // timestamp
                  timestamp1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "transcriptedTimestamp", reader)
              }
          }
      }
      // Required fields are checked only after the whole object is consumed. For example, an
      // object holding only "sender" fails on senderDisplayName, the first property checked, and
      // the error names both the Kotlin property and its JSON key.
      reader.endObject()
      return ConversationEntrySerializedPayloadResponse(
          senderDisplayName = senderDisplayName1 ?: throw Util.missingProperty("senderDisplayName", "senderDisplayName", reader),
          sender = sender1 ?: throw Util.missingProperty("sender", "sender", reader),
          payload = payload1 ?: throw Util.missingProperty("payload", "entryPayload", reader),
          entryType = entryType1 ?: throw Util.missingProperty("entryType", "entryType", reader),
          identifier = identifier1 ?: throw Util.missingProperty("identifier", "identifier", reader),
          clientTimestamp = clientTimestamp1 ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
          timestamp = timestamp1 ?: throw Util.missingProperty("timestamp", "transcriptedTimestamp", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ConversationEntrySerializedPayloadResponse?) {
      // A null response is rejected instead of written as JSON null; callers needing nullable
      // output wrap this adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("senderDisplayName")
      stringAdapter.toJson(writer, value_.senderDisplayName)
      writer.name("sender")
      coreParticipantAdapter.toJson(writer, value_.sender)
      writer.name("entryPayload")
      stringAdapter.toJson(writer, value_.payload)
      writer.name("entryType")
      conversationEntryTypeAdapter.toJson(writer, value_.entryType)
      writer.name("identifier")
      stringAdapter.toJson(writer, value_.identifier)
      writer.name("clientTimestamp")
      longAdapter.toJson(writer, value_.clientTimestamp)
      writer.name("transcriptedTimestamp")
      longAdapter.toJson(writer, value_.timestamp)
      writer.endObject()
  }
}
