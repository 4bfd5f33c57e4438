/*
 * Converts NetworkBrandingToken to and from JSON objects with the keys "n" and "v" through Moshi.
 * fromJson reads the keys in any order into locals, skips unknown keys, and builds the token only
 * after the object closes. toJson writes "n" first and then "v".
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class NetworkBrandingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkBrandingToken>() {
    /**
     * The order here sets what selectName returns: 0 for "n", 1 for "v", and -1 for any other key.
     */
    private val options = JsonReader.Options.of("n", "v")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "n")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "v")

    override fun toString() = "GeneratedJsonAdapter(${"NetworkBrandingToken"})"

    override fun fromJson(reader: JsonReader): NetworkBrandingToken {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "n" throws at once instead of waiting for the missing-property
                // check.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n", reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "n" throws here, while a missing "v" leaves the field null.
        return NetworkBrandingToken(
            n = name ?: throw Util.missingProperty("n", "n", reader),
            v = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value_.n)
        writer.name("v")
        nullableStringAdapter.toJson(writer, value_.v)
        writer.endObject()
    }
}
