/*
 * Converts NetworkChoiceList to and from a JSON object holding a required string choiceListId and
 * a required array choiceListValues. The string goes through a String adapter and the array
 * through a list adapter, both taken from the Moshi instance at construction. fromJson reads the
 * keys in any order, skips unknown ones, and rejects a key that is explicitly null or absent.
 * toJson writes both keys in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceList>() {
    /**
     * Index 0 selects choiceListId and index 1 selects choiceListValues in the when block of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceListId", "choiceListValues")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "choiceListId")

    private val listOfNetworkChoiceListValuesAdapter: JsonAdapter<List<NetworkChoiceListValues>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkChoiceListValues::class.java), emptySet(), "choiceListValues")

    /**
     * Capacity 39 is 21 prefix characters, plus 17 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<NetworkChoiceListValues>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    choiceListId = stringAdapter.fromJson(reader)
                    if (choiceListId == null) {
                        throw unexpectedNull("choiceListId", "choiceListId", reader)
                    }
                }
                1 -> {
                    choiceListValues = listOfNetworkChoiceListValuesAdapter.fromJson(reader)
                    if (choiceListValues == null) {
                        throw unexpectedNull("choiceListValues", "choiceListValues", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run after endObject, so a missing key is reported only once the whole
        // object has been read; an empty choiceListValues array is accepted.
        return NetworkChoiceList(
                choiceListId = choiceListId ?: throw missingProperty("choiceListId", "choiceListId", reader),
                choiceListValues = choiceListValues ?: throw missingProperty("choiceListValues", "choiceListValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkChoiceList?) {
        // Null is refused rather than written as JSON null; callers that need nullable values must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value.choiceListId)
        writer.name("choiceListValues")
        listOfNetworkChoiceListValuesAdapter.toJson(writer, value.choiceListValues)
        writer.endObject()
    }
}
