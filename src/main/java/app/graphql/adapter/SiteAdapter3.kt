/*
 * Converts a Site returned by UpdateSiteWithNewEvteRelMutation between JSON and Kotlin. Each field
 * goes to its own adapter: strings, nested coordinates, an optional polymorphic optimizer, a list
 * of charge locations and a graph. siteOptimizer and graph are read through obj(true), which
 * buffers the whole object so the inner adapter can rewind the reader.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SiteAdapter3 : Adapter<UpdateSiteWithNewEvteRelMutation.Site> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSiteWithNewEvteRelMutation.Site {
        // Each field starts null and is set only when its key is seen. Only siteOptimizer may
        // remain null.
        var id: String? = null
        var alias: String? = null
        var coordinates: UpdateSiteWithNewEvteRelMutation.Coordinates? = null
        var siteOptimizer: UpdateSiteWithNewEvteRelMutation.SiteOptimizer? = null
        var chargeLocations: List<UpdateSiteWithNewEvteRelMutation.EvteRel>? = null
        var timeZoneId: String? = null
        var graph: UpdateSiteWithNewEvteRelMutation.Graph? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> coordinates = GeoCoordinatesAdapter.obj().fromJson(reader, customScalarAdapters)
                // Buffering is needed because SiteOptimizerTypenameAdapter reads __typename and
                // then calls reader.rewind() to read the same object again for each matching
                // fragment.
                3 -> siteOptimizer = SiteOptimizerTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Each array element is read as an object through the shared instance. An empty
                // array gives an empty list.
                4 -> chargeLocations = SessionIdVinDataAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
                5 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                // graph is also read through a buffered reader, and unlike siteOptimizer it is not
                // nullable.
                6 -> graph = GraphDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except siteOptimizer is required. For example, a response without timeZoneId
        // throws NullPointerException here.
        return UpdateSiteWithNewEvteRelMutation.Site(
            id = id!!,
            alias = alias!!,
            coordinates = coordinates!!,
            siteOptimizer = siteOptimizer,
            chargeLocations = chargeLocations!!,
            timeZoneId = timeZoneId!!,
            graph = graph!!
        )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with the same wrappers used for
     * reading, so a written Site can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSiteWithNewEvteRelMutation.Site) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("coordinates")
        GeoCoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("siteOptimizer")
        // A null siteOptimizer is written as JSON null under its key.
        SiteOptimizerTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
        writer.name("chargeLocations")
        SessionIdVinDataAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.chargeLocations)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
        writer.name("graph")
        GraphDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.graph)
    }

    /**
     * The position of each name is the index matched in fromJson: id is 0 and graph is 6.
     */
    val RESPONSE_NAMES = listOf(
            "id",
            "alias",
            "coordinates",
            "siteOptimizer",
            "chargeLocations",
            "timeZoneId",
            "graph")
}
