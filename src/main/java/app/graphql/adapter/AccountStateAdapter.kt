/*
 * Maps one required boolean, accountIsLinked, between JSON and the mutation's OnKaluzaOptimizer
 * type. It works on the contents of an object whose braces the caller has already opened, and
 * writes the field unconditionally.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation.OnKaluzaOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same shape as the SitesQuery adapter, but bound to the OnKaluzaOptimizer type of
 * UpdateSiteWithNewEvteRelMutation.
 */
object AccountStateAdapter : Adapter<OnKaluzaOptimizer> {
    val RESPONSE_FIELDS = listOf("accountIsLinked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnKaluzaOptimizer {
        var accountIsLinked: Boolean? = null
        // selectName returns 0 only for accountIsLinked, so any other result leaves the loop. A
        // duplicate key simply replaces the earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // The result is built only after the loop ends. If accountIsLinked never arrived, !!
        // throws NullPointerException rather than defaulting to false.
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
