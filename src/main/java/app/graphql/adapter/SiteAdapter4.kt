/*
 * Builds SitesQuery.Site from a site object with seven keys and writes it back with the keys in
 * the same order. Strings go through StringAdapter, while coordinates, optimizer, charge locations
 * and graph go to nested adapters, each wrapped with obj() so it only sees its own object's
 * fields. siteOptimizer is the only value allowed to be missing or null; any other absent key ends
 * in a NullPointerException from !!.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SiteAdapter4 : Adapter<SitesQuery.Site> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.Site {
        var id: String? = null
        var alias: String? = null
        var coordinates: SitesQuery.Coordinates? = null
        var siteOptimizer: SitesQuery.SiteOptimizer? = null
        var chargeLocations: List<SitesQuery.EvteRel>? = null
        var timeZoneId: String? = null
        var graph: SitesQuery.Graph? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> coordinates = CoordinatesAdapter3.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the object because SiteOptimizerTypeAdapter2 rewinds the
                // reader to re-read it for each matching fragment; nullable() turns a JSON null
                // into Kotlin null.
                3 -> siteOptimizer = SiteOptimizerTypeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // list() reads a JSON array, and each element goes through
                // SiteIdVinDataAdapter.instance inside its own object; an empty array yields an
                // empty list.
                4 -> chargeLocations = SiteIdVinDataAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
                5 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                // graph is also read buffered, so GraphResultUnionAdapter may re-read it.
                6 -> graph = GraphResultUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: a response with "siteOptimizer": null and all other keys set gives a Site whose
        // siteOptimizer is null, while dropping "graph" instead throws at graph!!.
        return SitesQuery.Site(
            id = id!!,
            alias = alias!!,
            coordinates = coordinates!!,
            siteOptimizer = siteOptimizer,
            chargeLocations = chargeLocations!!,
            timeZoneId = timeZoneId!!,
            graph = graph!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.Site,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        writer.name("coordinates")
        CoordinatesAdapter3.obj().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("siteOptimizer")
        // nullable() writes a JSON null when value.siteOptimizer is null, instead of calling the
        // optimizer adapter.
        SiteOptimizerTypeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.siteOptimizer)
        writer.name("chargeLocations")
        SiteIdVinDataAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.chargeLocations)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
        writer.name("graph")
        GraphResultUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.graph)
    }

    /**
     * The index of each name is the when branch that handles it, 0 for id through 6 for graph.
     */
    val RESPONSE_NAMES = listOf("id", "alias", "coordinates", "siteOptimizer", "chargeLocations", "timeZoneId", "graph")
}
