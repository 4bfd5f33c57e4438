/*
 * Converts NetworkChoiceListConfiguration to and from a JSON object with two required arrays,
 * choiceList and choiceListValueDependencies. Element conversion goes through list adapters
 * fetched once from the Moshi instance at construction. fromJson accepts the two keys in any
 * order, skips other keys, and builds the object only after the closing brace. toJson always
 * writes both keys in the same fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceListConfiguration>() {
    /**
     * The position of each name is the number selectName returns in fromJson, so reordering these
     * strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceList",
        "choiceListValueDependencies")

    private val listOfNetworkChoiceListAdapter: JsonAdapter<List<NetworkChoiceList>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkChoiceList::class.java),
            emptySet(), "choiceList")

    private val listOfNetworkChoiceListValueDependencyAdapter:
            JsonAdapter<List<NetworkChoiceListValueDependency>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkChoiceListValueDependency::class.java), emptySet(),
            "choiceListValueDependencies")

    /**
     * Capacity 52 is the exact result length: 21 prefix characters, 30 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceListConfiguration {
        // Null here means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var choiceList: List<NetworkChoiceList>? = null
        var choiceListValueDependencies: List<NetworkChoiceListValueDependency>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    choiceList = listOfNetworkChoiceListAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull, while a missing key
                    // fails only after the loop with missingProperty.
                    if (choiceList == null) {
                        throw unexpectedNull("choiceList", "choiceList", reader)
                    }
                }
                1 -> {
                    choiceListValueDependencies =
                            listOfNetworkChoiceListValueDependencyAdapter.fromJson(reader)
                    if (choiceListValueDependencies == null) {
                        throw unexpectedNull("choiceListValueDependencies",
                                "choiceListValueDependencies", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are consumed whole, so input with extra fields
                    // still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"choiceList": []} yields an empty choiceList, but construction then throws
        // missingProperty for choiceListValueDependencies.
        return NetworkChoiceListConfiguration(
                choiceList = choiceList ?: throw missingProperty("choiceList", "choiceList", reader),
                choiceListValueDependencies = choiceListValueDependencies ?: throw missingProperty("choiceListValueDependencies",
                "choiceListValueDependencies", reader)
        )
    }

    /**
     * Null is refused rather than written as JSON null; wrapping this adapter with nullSafe() is
     * the way to handle nullable values.
     */
    override fun toJson(writer: JsonWriter, value: NetworkChoiceListConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceList")
        listOfNetworkChoiceListAdapter.toJson(writer, value.choiceList)
        writer.name("choiceListValueDependencies")
        listOfNetworkChoiceListValueDependencyAdapter.toJson(writer,
                value.choiceListValueDependencies)
        writer.endObject()
    }
}
