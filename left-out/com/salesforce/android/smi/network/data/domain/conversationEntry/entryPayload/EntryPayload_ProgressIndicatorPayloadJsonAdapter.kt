/*
 * Converts ProgressIndicatorPayload to and from a JSON object with the keys id and
 * progressIndicator, handing each field to an adapter that Moshi supplies. Reading matches keys
 * against a prebuilt options table and skips unknown keys. It fails on an explicit null or a
 * missing key. Writing always emits both keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class EntryPayload_ProgressIndicatorPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.ProgressIndicatorPayload>() {
    /**
     * The index order here (id = 0, progressIndicator = 1) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "progressIndicator")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val progressIndicatorAdapter: JsonAdapter<ProgressIndicator> =
            moshi.adapter(ProgressIndicator::class.java, emptySet(),
            "progressIndicator")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("EntryPayload.ProgressIndicatorPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): EntryPayload.ProgressIndicatorPayload {
        reader.beginObject()
        var id: String? = null
        var progressIndicator: ProgressIndicator? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched key, or -1 if none matches; for
            // {"id":"a","x":1}, the x pair is skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> progressIndicator = progressIndicatorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progressIndicator", "progressIndicator", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been read, so key order in the
        // input does not matter, and a repeated key keeps its last value.
        return EntryPayload.ProgressIndicatorPayload(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            progressIndicator = progressIndicator ?:
                    throw Util.missingProperty("progressIndicator", "progressIndicator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.ProgressIndicatorPayload?) {
        // A null payload is rejected; to write nulls, callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("progressIndicator")
        progressIndicatorAdapter.toJson(writer, value_.progressIndicator)
        writer.endObject()
    }
}
