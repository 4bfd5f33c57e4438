/*
 * Converts StreamingTokenPayload to and from JSON with the keys id, streamingToken and entryType,
 * each handled by an adapter that Moshi supplies. id and streamingToken are required and are
 * passed to the constructor. entryType is optional and, when present, is set on the built object
 * afterwards. Writing always emits all three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

internal class EntryPayload_StreamingTokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.StreamingTokenPayload>() {
    /**
     * The index order (id = 0, streamingToken = 1, entryType = 2) must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "streamingToken", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val streamingTokenAdapter: JsonAdapter<StreamingToken> =
            moshi.adapter(StreamingToken::class.java, emptySet(),
            "streamingToken")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    @Volatile
    private var constructorRef: Constructor<EntryPayload.StreamingTokenPayload>? = null

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("EntryPayload.StreamingTokenPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): EntryPayload.StreamingTokenPayload {
        reader.beginObject()
        var id: String? = null
        var streamingToken: StreamingToken? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> streamingToken = streamingTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streamingToken", "streamingToken",
                        reader)
                // An explicit null entryType fails here, while an absent key only leaves the local
                // variable null.
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported only after endObject, once the whole object has been
        // consumed.
        return EntryPayload.StreamingTokenPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            streamingToken = streamingToken ?: throw Util.missingProperty("streamingToken", "streamingToken",
                reader)
        ).also {
            // If the input had no entryType, the payload keeps the value it already holds after
            // construction; a value read from the input overwrites it.
            it.entryType = entryType ?: it.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.StreamingTokenPayload?) {
        // A null payload is rejected; to write nulls, callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("streamingToken")
        streamingTokenAdapter.toJson(writer, value_.streamingToken)
        writer.name("entryType")
        // entryType is written even when the input lacked it, so reading and then writing a
        // payload adds this key.
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
