/*
 * Reads and writes the NotApplicable fragment of ChargeSessionsQuery, modelled as
 * OnNotApplicable1, whose only field is an optional `message`.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.ChargeSessionsQuery

object MessageAdapter : Adapter<ChargeSessionsQuery.OnNotApplicable1> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsQuery.OnNotApplicable1 {
        // Remains null when the response sends null and also when `message` is absent, since no
        // check requires it.
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChargeSessionsQuery.OnNotApplicable1(message = message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionsQuery.OnNotApplicable1) {
        // The key is written even when message is null, so the output object always contains
        // `message`.
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
