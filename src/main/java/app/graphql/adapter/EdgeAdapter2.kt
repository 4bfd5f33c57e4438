/*
 * Maps one edge of the charge sessions connection, a session node and its cursor string, between
 * JSON and Edge. fromJson hands the node object to ChargeSessionAdapter through obj(), which opens
 * and closes that nested object, and reads the cursor as a string. toJson writes the node, then
 * the cursor.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.Edge
import app.teltaria.ChargeSessionsQuery.Node as Node2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeAdapter2 : Adapter<Edge> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) : Edge {
        var node: Node2? = null
        var cursor: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = ChargeSessionAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Node and cursor are both required, so a missing one leaves its slot null and !! throws
        // NullPointerException.
        return Edge(node!!, cursor!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Edge
    ) {
        writer.name(("node"))
        ChargeSessionAdapter.obj().toJson(writer, customScalarAdapters, value.node)
        writer.name(("cursor"))
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    val RESPONSE_NAMES = listOf("node", "cursor")
}
