/*
 * Decodes the sites field of HistoryQuery into HistoryQuery.Sites, which holds the type name and
 * one optional slot for each of the Sites and NotApplicable inline fragments. fromJson finds
 * __typename, then for each fragment whose type condition it satisfies, rewinds the reader and
 * lets SitesAdapter or ResultMessageAdapter read the whole object again. toJson writes __typename
 * and then the fields of each non-null fragment into the same object.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

object SitesResultAdapter : Adapter<HistoryQuery.Sites> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Sites {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without __typename no fragment can be chosen, so decoding fails with
        // IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onSites: HistoryQuery.OnSites? = null
        possibleTypes("Sites").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                reader.rewind()
                onSites = SitesAdapter.fromJson(reader, customScalarAdapters)
            }
        }

        var onNotApplicable: HistoryQuery.OnNotApplicable? = null
        // Example: a __typename of "NotApplicable" leaves onSites null and fills onNotApplicable;
        // a type that matches neither returns both slots null, with only the name kept.
        possibleTypes("NotApplicable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                reader.rewind()
                onNotApplicable = ResultMessageAdapter.fromJson(reader, customScalarAdapters)
            }
        }

        return HistoryQuery.Sites(
            __typename = __typename,
            onSites = onSites,
            onNotApplicable = onNotApplicable
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.Sites) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments are written without a field name, so their fields join __typename in the
        // current object.
        value.onSites?.let { SitesAdapter.toJson(writer, customScalarAdapters, it) }
        value.onNotApplicable?.let { ResultMessageAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
