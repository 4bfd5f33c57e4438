/*
 * Converts the OnNotApplicable fragment of SitesQuery, which carries one optional message string,
 * between JSON and Kotlin.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter3 : Adapter<SitesQuery.OnNotApplicable> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.OnNotApplicable {
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null.
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // message is passed without !!, so a missing key gives null instead of an exception.
        return SitesQuery.OnNotApplicable(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.OnNotApplicable) {
        writer.name("message")
        // A null message is still written, as an explicit JSON null under the "message" key.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
}
