/*
 * Maps the sessions connection of HistoryQuery, an edges list plus a pageInfo object, to and from
 * HistoryQuery.Sessions, passing each element to EdgeAdapter and PageInfoAdapter.
 */
package app.graphql.adapter

import app.teltaria.HistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter : Adapter<HistoryQuery.Sessions> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery.Sessions {
        var edges: List<HistoryQuery.Edge?>? = null
        var pageInfo: HistoryQuery.PageInfo? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the composition from the inside out: obj wraps EdgeAdapter for a JSON
                // object, nullable allows a null element, and list reads the array; the array
                // itself has no nullable wrapper.
                0 -> edges = EdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so a missing edges or pageInfo makes the !! throw.
        return HistoryQuery.Sessions(edges = edges!!, pageInfo = pageInfo!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HistoryQuery.Sessions) {
        writer.name("edges")
        EdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
