/*
 * Maps the UpdateSiteWithNewEvteRelMutation OnNotApplicable object, whose single field is a
 * nullable message, between JSON and Kotlin. Only the fields inside the caller's object braces are
 * handled.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.OnNotApplicable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusMessageAdapter : Adapter<OnNotApplicable> {
    val RESPONSE_FIELDS = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNotApplicable {
        var message: String? = null
        // The loop stops at the first name that is not message. A repeated message key overwrites
        // the earlier one.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Because message is not forced with !!, a missing or null field produces a result with
        // message set to null instead of throwing.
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
        // message is always written, as JSON null when it has no value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
