/*
 * Parses the "aps" object of a push payload into a DisplayData by walking the JSON token stream
 * and passing each recognised field to a DisplayData.Builder. read handles the outer object and
 * hands the nested "alert" object to readAlert, which sets its title, body and localisation fields
 * on the same builder before read calls build. Only reading is supported.
 */
package com.galrebex.pushhandling.model.jsonadapter

import app.json.readNullableString
import app.json.readStringList
import app.notification2.DisplayData
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class DisplayDataJsonAdapter : TypeAdapter<DisplayData>() {

    override fun read(reader: JsonReader): DisplayData {

        val displayDataBuilder = DisplayData.Builder()

        var jsonKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val token = reader.peek()
            // The last name read stays in jsonKey, so each pass reads one name and the branch
            // below then consumes its value, which keeps the reader in step.
            if (token == JsonToken.NAME) {
                jsonKey = reader.nextName()
            }
            // Any key other than "alert" has its value consumed with nextString.
            when (jsonKey) {
                "alert" -> displayDataBuilder.readAlert(reader)
                else -> reader.nextString()
            }
        }
        reader.endObject()
        return displayDataBuilder.build()
    }

    /**
     * Expects the reader to be at the start of the alert object and leaves it just past its end. A
     * setter is called only when the helper returns a non-null value; otherwise the builder keeps
     * what it had.
     */
    private fun DisplayData.Builder.readAlert(reader: JsonReader) {
        reader.beginObject()
        var jsonAlertKey: String? = null
        while (reader.hasNext()) {
            val token = reader.peek()
            if (token == JsonToken.NAME) {
                jsonAlertKey = reader.nextName()
            }

            // Unknown alert keys are skipped whole with skipValue, so nested objects or arrays
            // under them do not stop parsing.
            when (jsonAlertKey) {
                "title" -> reader.readNullableString()?.let { setTitle(it) }
                "body" -> reader.readNullableString()?.let { setBody(it) }
                "loc-key" -> reader.readNullableString()?.let {
                    setBodyLocalizationKey(
                        it
                    )
                }

                "title-loc-key" -> reader.readNullableString()?.let {
                    setTitleLocalizationKey(
                        it
                    )
                }

                "loc-args" -> reader.readStringList()?.let {
                    setBodyLocalizationArguments(
                        it
                    )
                }

                "title-loc-args" -> reader.readStringList()?.let {
                    setTitleLocalizationArguments(
                        it
                    )
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }

    override fun write(writer: JsonWriter?, displayData: DisplayData?) {
        // The adapter is read-only, so serialising always fails.
        throw UnsupportedOperationException()
    }
}
