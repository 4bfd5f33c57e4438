/*
 * Converts between JSON objects and NetworkChoiceListValues, and every one of the five fields is
 * required. When reading, each key is matched against a fixed name table and its value is decoded
 * by one of three shared type adapters. The value waits in a nullable local until the object
 * closes, and any field still unset then stops the read. When writing, the same five keys are
 * emitted in a fixed order through the same adapters.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class NetworkChoiceListValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceListValues>() {
    /**
     * The position of each name here is the number its branch uses in fromJson, so reordering or
     * inserting a name changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "choiceListValueName",
            "choiceListValueId", "isDefaultValue", "label")

    /**
     * The name argument only labels lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * This one adapter serves choiceListValueName, choiceListValueId and label, even though it is
     * requested under the first name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "choiceListValueName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDefaultValue")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListValues").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceListValues {
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value must be skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is caught only
                // after the object closes; a key seen twice keeps its last value.
                0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
                        reader)
                1 -> choiceListValueName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choiceListValueName", "choiceListValueName", reader)
                2 -> choiceListValueId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choiceListValueId", "choiceListValueId", reader)
                3 -> isDefaultValue = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isDefaultValue", "isDefaultValue", reader)
                4 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so {"order":1,"label":"A"} gets through the
        // loop but fails here on choiceListValueName.
        return NetworkChoiceListValues(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            choiceListValueName = choiceListValueName ?: throw
            Util.missingProperty("choiceListValueName", "choiceListValueName", reader),
            choiceListValueId = choiceListValueId ?: throw
            Util.missingProperty("choiceListValueId", "choiceListValueId", reader),
            isDefaultValue = isDefaultValue ?: throw
            Util.missingProperty("isDefaultValue", "isDefaultValue", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkChoiceListValues?) {
        // A null can't be written as an object, so an optional value needs this adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("choiceListValueName")
        stringAdapter.toJson(writer, value.choiceListValueName)
        writer.name("choiceListValueId")
        stringAdapter.toJson(writer, value.choiceListValueId)
        writer.name("isDefaultValue")
        booleanAdapter.toJson(writer, value.isDefaultValue)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
