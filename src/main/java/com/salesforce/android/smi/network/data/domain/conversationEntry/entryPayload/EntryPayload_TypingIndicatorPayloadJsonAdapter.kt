/*
 * Converts typing-indicator payloads between JSON and EntryPayload.TypingIndicatorPayload with
 * Moshi. fromJson requires id and startedTimestamp, accepts entryType as optional and skips
 * unknown keys. toJson writes id, startedTimestamp and entryType in that order through the same
 * per-type adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [EntryPayload.TypingIndicatorPayload].
 */
class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "startedTimestamp", "entryType"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Obtained for the primitive long type but stored as a nullable Long, so an absent
     * startedTimestamp stays null until it is checked.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startedTimestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType?> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun toString(): String {
        // 57 is 21 for "GeneratedJsonAdapter(", plus 35 for the type name, plus 1 for the closing
        // parenthesis.
        return StringBuilder(57).append("GeneratedJsonAdapter(")
            .append("EntryPayload.TypingIndicatorPayload").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
        reader.beginObject()
        var id: String? = null
        var startedTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // A JSON null timestamp fails immediately; a missing key is handled after the
                    // loop.
                    startedTimestamp = longAdapter.fromJson(reader)
                    if (startedTimestamp == null) {
                        throw Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)
                    }
                }
                2 -> {
                    entryType = conversationEntryTypeAdapter.fromJson(reader)
                    if (entryType == null) {
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        // Only id and startedTimestamp must be present, and the error names the missing key.
        if (startedTimestamp == null) throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
        // startedTimestamp is unboxed into the constructor. entryType is applied afterwards and
        // keeps the constructor's value when the key was absent.
        return EntryPayload.TypingIndicatorPayload(id, startedTimestamp).apply {
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
        // Null values are rejected; callers needing JSON null must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startedTimestamp")
        longAdapter.toJson(writer, value_.startedTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
