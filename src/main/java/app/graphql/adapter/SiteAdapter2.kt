/*
 * Reads and writes the CreateSiteWithNewEvteRelMutation Site object. Its fields are id, alias,
 * coordinates, an optional site optimizer, a list of charge locations, a time zone id and a graph.
 * fromJson stores each value by the index selectName returns, then builds Site with every field
 * except siteOptimizer required. toJson emits the seven names in RESPONSE_FIELDS order.
 * siteOptimizer and graph pass through obj(true), the buffered form of Apollo's object wrapper, in
 * both directions.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation.Coordinates as Coordinates2
import app.teltaria.CreateSiteWithNewEvteRelMutation.Graph
import app.teltaria.CreateSiteWithNewEvteRelMutation.Site
import app.teltaria.CreateSiteWithNewEvteRelMutation.SiteOptimizer
import app.teltaria.CreateSiteWithNewEvteRelMutation.EvteRel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SiteAdapter2 : Adapter<Site> {
    /**
     * Each position here is the index the when branches test, so adding or moving a name requires
     * renumbering those branches.
     */
    val RESPONSE_FIELDS = listOf(
        "id",
        "alias",
        "coordinates",
        "siteOptimizer",
        "chargeLocations",
        "timeZoneId",
        "graph"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Site {
        var id: String? = null
        var alias: String? = null
        var coordinates: Coordinates2? = null
        var siteOptimizer: SiteOptimizer? = null
        var chargeLocations: List<EvteRel>? = null
        var timeZoneId: String? = null
        var graph: Graph? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                // Coordinates are read as a nested object through
                // LongitudeLatitudeDataAdapter.instance and are required by the !! below.
                2 ->
                    coordinates = LongitudeLatitudeDataAdapter.instance.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                // obj(true) requests the buffered object wrapper, and nullable() outside it maps a
                // JSON null to a null siteOptimizer.
                3 -> siteOptimizer = SiteOptimizerAdapter4.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // Each array element is read by VehicleAdapter inside its own braces. An empty
                // array gives an empty list, but an absent field fails the !! check.
                4 -> chargeLocations = VehicleAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                5 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                // graph has no nullable() wrapper, so it must arrive as an object; it also uses
                // the buffered wrapper.
                6 -> graph = GraphResultAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // siteOptimizer is the only value allowed to stay null. Any other missing field throws
        // NullPointerException here.
        return Site(
            id = id!!,
            alias = alias!!,
            coordinates = coordinates!!,
            siteOptimizer = siteOptimizer,
            chargeLocations = chargeLocations!!,
            timeZoneId = timeZoneId!!,
            graph = graph!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Site
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("coordinates")
        LongitudeLatitudeDataAdapter.instance.obj().toJson(
            writer,
            customScalarAdapters,
            value.coordinates
        )
        writer.name("siteOptimizer")
        // The wrapper chain matches the one used in fromJson, so written output can be parsed back
        // the same way.
        SiteOptimizerAdapter4.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.siteOptimizer)
        writer.name("chargeLocations")
        VehicleAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.chargeLocations)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
        writer.name("graph")
        // graph is written through the same buffered wrapper used when reading it.
        GraphResultAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.graph
        )
    }
}
