/*
 * Converts routing-work-result payloads between JSON and EntryPayload.RoutingWorkResultPayload
 * with Moshi. fromJson reads keys in any order and requires id and workType. It treats entryType
 * as optional and applies it after construction. toJson writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [EntryPayload.RoutingWorkResultPayload].
 */
class EntryPayload_RoutingWorkResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
    /**
     * A key's position in this list is its branch number in fromJson, so the order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "workType", "entryType"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType?> =
        moshi.adapter(RoutingWorkType::class.java, emptySet(), "workType")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType?> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun toString(): String {
        // 59 is 21 for "GeneratedJsonAdapter(", plus 37 for the type name, plus 1 for the closing
        // parenthesis.
        return StringBuilder(59).append("GeneratedJsonAdapter(")
            .append("EntryPayload.RoutingWorkResultPayload").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
        reader.beginObject()
        var id: String? = null
        var workType: RoutingWorkType? = null
        var entryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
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
                    // A present but null workType fails at once, and a repeated key keeps its last
                    // value.
                    workType = routingWorkTypeAdapter.fromJson(reader)
                    if (workType == null) {
                        throw Util.unexpectedNull("workType", "workType", reader)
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
        // Checked after endObject: only id and workType are required, and entryType may be absent.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (workType == null) throw Util.missingProperty("workType", "workType", reader)
        // entryType is not a constructor argument. When the key was absent, the elvis leaves the
        // constructor's value in place.
        return EntryPayload.RoutingWorkResultPayload(id, workType).apply {
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingWorkResultPayload?) {
        // Throws on null instead of writing JSON null; wrap this adapter with nullSafe() for
        // nullable values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("workType")
        routingWorkTypeAdapter.toJson(writer, value_.workType)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
