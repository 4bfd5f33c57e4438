/*
 * Converts PreChatConfiguration to and from a JSON object with two required list members,
 * formFields and hiddenFormFields, and one shared Moshi list adapter handles both. fromJson
 * collects each member into a nullable local as its name appears. It builds the result only after
 * the object closes, so the order of members in the JSON does not matter. toJson writes the same
 * two names back, and formType is neither read nor written.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [PreChatConfiguration] */
internal class PreChatConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PreChatConfiguration>() {

    /**
     * selectName returns the position of a name in this list: 0 for formFields and 1 for
     * hiddenFormFields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formFields",
        "hiddenFormFields",
    )

    /**
     * One adapter serves both members because they share the List<PreChatField> type; the last
     * argument names the property in error messages.
     */
    private val listOfPreChatFieldAdapter: JsonAdapter<List<PreChatField>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PreChatField::class.java),
        emptySet(),
        "formFields"
    )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("PreChatConfiguration").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PreChatConfiguration {
        reader.beginObject()

        var formFields: List<PreChatField>? = null
        var hiddenFormFields: List<PreChatField>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // An explicit JSON null fails here at once. An absent member fails only after
                    // the loop, with a missing-property error instead.
                    formFields = listOfPreChatFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "formFields",
                        "formFields",
                        reader
                    )
                }

                1 -> { 
                    hiddenFormFields = listOfPreChatFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hiddenFormFields",
                        "hiddenFormFields",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, since skipping only the name would leave its value as
                    // the next token the loop reads.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a member appears twice, the last value read wins. A list that is still null here
        // means its name never appeared in the object.
        return PreChatConfiguration(
            formFields = formFields ?: throw Util.missingProperty(
                "formFields",
                "formFields",
                reader
            ),
            hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty(
                "hiddenFormFields",
                "hiddenFormFields",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreChatConfiguration?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("formFields")
        listOfPreChatFieldAdapter.toJson(writer, value_.formFields)

        writer.name("hiddenFormFields")
        listOfPreChatFieldAdapter.toJson(writer, value_.hiddenFormFields)

        writer.endObject()
    }
}
