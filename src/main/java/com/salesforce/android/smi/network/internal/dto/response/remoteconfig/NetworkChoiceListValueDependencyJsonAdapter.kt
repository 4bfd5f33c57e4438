/*
 * Converts NetworkChoiceListValueDependency, a pair of parent and child choice list value ids, to
 * and from a JSON object with two required string keys. A single String adapter from Moshi serves
 * both keys, since both values have that type. fromJson accepts either key order, skips unknown
 * keys, and fails on a null or missing id. toJson writes the parent before the child.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NetworkChoiceListValueDependencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceListValueDependency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("parentChoiceListValueId",
        "childChoiceListValueId")

    /**
     * Although it is requested under the name parentChoiceListValueId, this adapter is also used
     * for childChoiceListValueId.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "parentChoiceListValueId")

    /**
     * Capacity 54 is 21 prefix characters, plus 32 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("NetworkChoiceListValueDependency").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkChoiceListValueDependency {
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"childChoiceListValueId":"b","parentChoiceListValueId":"a"}, selectName returns
            // 1 and then 0, giving parent a and child b.
            when (reader.selectName(options)) {
                0 -> {
                    parentChoiceListValueId = stringAdapter.fromJson(reader)
                    if (parentChoiceListValueId == null) {
                        throw unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId",
                                reader)
                    }
                }
                1 -> {
                    childChoiceListValueId = stringAdapter.fromJson(reader)
                    if (childChoiceListValueId == null) {
                        throw unexpectedNull("childChoiceListValueId", "childChoiceListValueId",
                                reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string is a valid id here; only a null or an absent key triggers an error.
        return NetworkChoiceListValueDependency(
                parentChoiceListValueId = parentChoiceListValueId ?:
                throw missingProperty("parentChoiceListValueId", "parentChoiceListValueId", reader),
                childChoiceListValueId = childChoiceListValueId ?:
                throw missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
        )
    }

    /**
     * Output from this method always has both keys as non-null strings, so reading it back through
     * fromJson succeeds for any non-null value.
     */
    override fun toJson(writer: JsonWriter, value: NetworkChoiceListValueDependency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentChoiceListValueId")
        stringAdapter.toJson(writer, value.parentChoiceListValueId)
        writer.name("childChoiceListValueId")
        stringAdapter.toJson(writer, value.childChoiceListValueId)
        writer.endObject()
    }
}
