/*
 * Converts typing-started payloads between JSON and EntryPayload.TypingStartedIndicatorPayload
 * with Moshi. Its time key is timestamp, whereas the typing-indicator adapter uses
 * startedTimestamp. fromJson requires id and timestamp, treats entryType as optional and ignores
 * unknown keys. toJson always writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [EntryPayload.TypingStartedIndicatorPayload].
 */
class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is id, 1 is timestamp, 2 is entryType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "timestamp", "entryType"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType?> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun toString(): String {
        // 64 is 21 for "GeneratedJsonAdapter(", plus 42 for the type name, plus 1 for the closing
        // parenthesis.
        return StringBuilder(64).append("GeneratedJsonAdapter(")
            .append("EntryPayload.TypingStartedIndicatorPayload").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
        reader.beginObject()
        var id: String? = null
        var timestamp: Long? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are consumed without error.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // A later duplicate overwrites the earlier value, and an explicit null fails
                    // at once.
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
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
        // A missing required key is reported only after the whole object has been read.
        if (timestamp == null) throw Util.missingProperty("timestamp", "timestamp", reader)
        // entryType is set through the property after construction. If the key was absent, the
        // constructor's value stays.
        return EntryPayload.TypingStartedIndicatorPayload(id, timestamp).apply {
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingStartedIndicatorPayload?) {
        // Refuses null; use nullSafe() to allow JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
