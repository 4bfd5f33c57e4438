/*
 * Maps a history edge to and from JSON: a node handled by EnergyCostIntervalAdapter and a string
 * cursor. Both directions handle node and then cursor. fromJson fills nullable locals in a loop
 * and requires both values at the end.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.HistoryQuery.Edge
import app.teltaria.HistoryQuery.Node as Node2

// props: node, cursor
// all props: node, cursor
object EdgeAdapter : Adapter<Edge> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        EnergyCostIntervalAdapter.obj().toJson(writer, customScalarAdapters, value.node)

        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: Node2? = null
        var cursor: String? = null

        // The loop runs until selectName returns something other than 0 or 1. Given the order in
        // keys, node is 0 and cursor is 1.
        while (true) {
            when (reader.selectName(
                keys
            )) {
                0 -> node = EnergyCostIntervalAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either !! throws when its field was absent, so an edge missing its node or its cursor is
        // never built.
        return Edge(
            node!!,
            cursor!!,
        )
    }

    /**
     * The positions here are the branch numbers used in fromJson.
     */
    val keys: List<String> = listOf("node", "cursor",)
}
