/*
 * Converts the CreateSiteWithNewEvteRelMutation OnNotApplicable object, which carries one optional
 * message string, between JSON and Kotlin. Reading and writing cover only the fields between
 * braces opened by the caller.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.OnNotApplicable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter2 : Adapter<OnNotApplicable> {
    val RESPONSE_FIELDS = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnNotApplicable {
        var message: String? = null
        // NullableStringAdapter accepts both a string and JSON null. The loop ends as soon as
        // selectName returns anything but 0.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // No !! is applied here, so an object without message still yields a result, with message
        // set to null.
        return OnNotApplicable(
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNotApplicable
    ) {
        writer.name("message")
        // The name is always written, with a JSON null value when message is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
