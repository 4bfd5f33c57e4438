/*
 * Converts routing-result payloads between JSON objects and EntryPayload.RoutingResultPayload
 * using Moshi. fromJson reads the keys once in any order and hands each value to a per-type
 * adapter built from the Moshi instance at construction. It then checks that the six constructor
 * fields were seen, builds the payload, and applies entryType and isEwtAvailable afterwards.
 * toJson writes the same eight keys back through the same adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.internal.Util
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [EntryPayload.RoutingResultPayload].
 */
class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.RoutingResultPayload>() {
    /**
     * Each key's position here is its branch number in fromJson's when, so reordering or inserting
     * a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "recordId", "failureType", "routingType", "failureReason",
        "estimatedWaitTime", "entryType", "isEwtAvailable"
    )
    /**
     * One String adapter serves id, recordId and failureReason, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType?> =
        moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")
    private val routingTypeAdapter: JsonAdapter<RoutingType?> =
        moshi.adapter(RoutingType::class.java, emptySet(), "routingType")
    private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime?> =
        moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType?> =
        moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")
    /**
     * Looked up with the primitive boolean class, but the result is read into a nullable Boolean
     * so an absent key can be told apart from false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEwtAvailable")

    override fun toString(): String {
        // Capacity 55 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 33
        // for the type name and 1 for the closing parenthesis.
        return StringBuilder(55).append("GeneratedJsonAdapter(")
            .append("EntryPayload.RoutingResultPayload").append(')').toString()
    }

    /**
     * Expects the reader at the start of a JSON object. Throws a Moshi exception on an explicit
     * null value or a missing required key.
     */
    override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
        reader.beginObject()
        var id: String? = null
        var recordId: String? = null
        var failureType: RoutingFailureType? = null
        var routingType: RoutingType? = null
        var failureReason: String? = null
        var estimatedWaitTime: EstimatedWaitTime? = null
        var entryType: ConversationEntryType? = null
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var isEwtAvailable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null is
                    // rejected at once rather than treated as absent.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    recordId = stringAdapter.fromJson(reader)
                    if (recordId == null) {
                        throw Util.unexpectedNull("recordId", "recordId", reader)
                    }
                }
                2 -> {
                    failureType = routingFailureTypeAdapter.fromJson(reader)
                    if (failureType == null) {
                        throw Util.unexpectedNull("failureType", "failureType", reader)
                    }
                }
                3 -> {
                    routingType = routingTypeAdapter.fromJson(reader)
                    if (routingType == null) {
                        throw Util.unexpectedNull("routingType", "routingType", reader)
                    }
                }
                4 -> {
                    failureReason = stringAdapter.fromJson(reader)
                    if (failureReason == null) {
                        throw Util.unexpectedNull("failureReason", "failureReason", reader)
                    }
                }
                5 -> {
                    estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader)
                    if (estimatedWaitTime == null) {
                        throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)
                    }
                }
                6 -> {
                    entryType = conversationEntryTypeAdapter.fromJson(reader)
                    if (entryType == null) {
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                    }
                }
                7 -> {
                    isEwtAvailable = booleanAdapter.fromJson(reader)
                    if (isEwtAvailable == null) {
                        throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, and entryType and isEwtAvailable are not among
        // them.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (recordId == null) throw Util.missingProperty("recordId", "recordId", reader)
        if (failureType == null) throw Util.missingProperty("failureType", "failureType", reader)
        if (routingType == null) throw Util.missingProperty("routingType", "routingType", reader)
        if (failureReason == null) throw Util.missingProperty("failureReason", "failureReason", reader)
        if (estimatedWaitTime == null) throw Util.missingProperty("estimatedWaitTime", "estimatedWaitTime", reader)
        // The constructor takes only the six required values. When entryType or isEwtAvailable was
        // absent, the elvis keeps the value the constructor already gave that property.
        return EntryPayload.RoutingResultPayload(id, recordId, failureType, routingType, failureReason, estimatedWaitTime).apply {
            this.entryType = entryType ?: this.entryType
            this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
        // A null value is refused; nullable payloads must go through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all eight keys in the same order as the options table, including the optional
        // ones, so fromJson can read the output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.recordId)
        writer.name("failureType")
        routingFailureTypeAdapter.toJson(writer, value_.failureType)
        writer.name("routingType")
        routingTypeAdapter.toJson(writer, value_.routingType)
        writer.name("failureReason")
        stringAdapter.toJson(writer, value_.failureReason)
        writer.name("estimatedWaitTime")
        estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("isEwtAvailable")
        booleanAdapter.toJson(writer, value_.isEwtAvailable)
        writer.endObject()
    }
}
