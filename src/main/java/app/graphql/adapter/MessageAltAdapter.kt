/*
 * Converts the NotApplicable fragment of ChargeSessionsQuery modelled as OnNotApplicable. It has
 * one optional `message` string and is handled the same way as OnNotApplicable1.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.ChargeSessionsQuery

object MessageAltAdapter : Adapter<ChargeSessionsQuery.OnNotApplicable> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsQuery.OnNotApplicable {
        // No `!!` or check guards this field, so a missing or null `message` builds a model with
        // message = null.
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChargeSessionsQuery.OnNotApplicable(message = message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionsQuery.OnNotApplicable) {
        // Emits the `message` name unconditionally; a null value becomes a JSON null.
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
