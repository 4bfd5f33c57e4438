/*
 * Maps the SitesQuery OnNotApplicable1 object, whose only field is an optional message, to and
 * from JSON. It works on the contents of an object whose braces the caller manages.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.OnNotApplicable1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkErrorAdapter : Adapter<OnNotApplicable1> {
    val RESPONSE_FIELDS = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNotApplicable1 {
        var message: String? = null
        // Reading stops at the first name other than message. A duplicate key keeps the last value
        // read.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // message stays null when the field is absent or JSON null, and no !! is applied, so
        // parsing never throws for a missing message.
        return OnNotApplicable1(
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNotApplicable1
    ) {
        writer.name("message")
        // A null message is written as JSON null rather than being omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
