/*
 * Converts EntryPayload.AcknowledgeReadPayload to and from a JSON object with Moshi. fromJson
 * matches each key against options and passes its value to the adapter for that field's type. It
 * builds the payload only after the object is closed. toJson writes the same four keys back. The
 * three delegate adapters are fetched from the Moshi instance once, in the constructor, and reused
 * on every call.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp", "entryType")

  /**
   * One String adapter reads both id and acknowledgedConversationEntryIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "acknowledgementTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * The capacity of 57 is exactly the length of the text built,
   * GeneratedJsonAdapter(EntryPayload.AcknowledgeReadPayload).
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload").append(')') }

  public override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var entryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key and its value are skipped,
      // so extra fields don't fail the read.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once, while an absent key is only caught
        // after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> acknowledgedConversationEntryIdentifier =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader)
        2 -> acknowledgementTimestamp =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
        3 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // entryType is not a constructor argument, so it is set after construction. If the key was
    // absent, the value the constructor gave is kept.
    return EntryPayload.AcknowledgeReadPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier =
            acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
            "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?:
            throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
    ).also { entryPayload ->
      entryPayload.entryType = entryType ?: entryPayload.entryType
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
    // A null value fails here, so callers writing nullable values must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("acknowledgedConversationEntryIdentifier")
    stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
    writer.name("acknowledgementTimestamp")
    longAdapter.toJson(writer, value_.acknowledgementTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}
