/*
 * Maps the charge sessions connection, a page of edges plus its page info, between JSON and
 * OnCarChargeSessionsConnection. fromJson reads edges as a list of EdgeAdapter2 objects, each of
 * which in turn parses a session node, and reads pageInfo through PageInfoAdapter2, then builds
 * the connection. toJson writes both fields back in the same order.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.Edge
import app.teltaria.ChargeSessionsQuery.OnCarChargeSessionsConnection
import app.teltaria.ChargeSessionsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionAdapter2 : Adapter<OnCarChargeSessionsConnection> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : OnCarChargeSessionsConnection {
        var edges: List<Edge>? = null
        var pageInfo: PageInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 matches "edges" in RESPONSE_NAMES, so the when branches and that list
                // must keep the same order.
                0 -> edges = EdgeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either is absent, !! throws NullPointerException.
        return OnCarChargeSessionsConnection(edges!!, pageInfo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnCarChargeSessionsConnection
    ) {
        writer.name(("edges"))
        EdgeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name(("pageInfo"))
        PageInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
