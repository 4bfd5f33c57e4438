/*
 * Converts the SitesQuery OnKaluzaOptimizer object, whose only field is accountIsLinked, between
 * JSON and Kotlin. It reads and writes only the fields inside the object and leaves opening and
 * closing the braces to the caller. fromJson requires the field to be present; toJson always
 * writes it.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery.OnKaluzaOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLinkAdapter2 : Adapter<OnKaluzaOptimizer> {
    val RESPONSE_FIELDS = listOf("accountIsLinked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnKaluzaOptimizer {
        var accountIsLinked: Boolean? = null
        // The loop runs while the next name is accountIsLinked (index 0), and any other result
        // ends it. If the key is repeated, each read overwrites the local, so the last value wins.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // For {"accountIsLinked": true} the result holds true. For an empty object the local stays
        // null, and !! throws NullPointerException.
        return OnKaluzaOptimizer(
            accountIsLinked = accountIsLinked!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnKaluzaOptimizer
    ) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }
}
