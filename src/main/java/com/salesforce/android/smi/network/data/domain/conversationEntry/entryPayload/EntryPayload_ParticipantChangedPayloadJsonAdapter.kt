/*
 * Reads and writes EntryPayload.ParticipantChangedPayload as a JSON object through Moshi. The id,
 * the entries list and entryType go to adapters resolved once, when this adapter is built.
 * fromJson gathers the three fields in any key order, then requires id and entries before building
 * the payload. toJson always writes all three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the full List<ParticipantChangedEntry> type, so Moshi
   * resolves an adapter that decodes each element as a ParticipantChangedEntry.
   */
  private val listOfParticipantChangedEntryAdapter:
      JsonAdapter<List<ParticipantChangedEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
          emptySet(), "entries")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload").append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
    var id: String? = null
    var entries: List<ParticipantChangedEntry>? = null
    var entryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order of names in options: 0 is id, 1 is entries, 2 is entryType.
      // Any other key gives -1 and is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array gives an empty list and is accepted; only a JSON null is rejected.
        1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entries", "entries", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id or entries throws missingProperty here, while a missing entryType leaves the
    // constructor's value in place.
    return EntryPayload.ParticipantChangedPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    ).also { entryPayload ->
      entryPayload.entryType = entryType ?: entryPayload.entryType
    }
  }

  /**
   * Null is refused rather than written as JSON null; wrap this adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.ParticipantChangedPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("entries")
    listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}
