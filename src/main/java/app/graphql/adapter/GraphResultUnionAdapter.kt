/*
 * Reads and writes the `graph` union of SitesQuery. The `__typename` field decides which of three
 * inline fragments is decoded: NotApplicable through LinkErrorAdapter, SpotPriceGraph through
 * SiteOptimizerSettingsAdapter, DemandGraph through ChargingScheduleAdapter2. Each matching
 * fragment rereads the same object after a rewind. toJson writes the type name and then only the
 * fragments that are present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.SitesQuery

object GraphResultUnionAdapter : Adapter<SitesQuery.Graph> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SitesQuery.Graph {
        var __typename: String? = null
        // Stops at the first name that is not `__typename`; everything else in the object is read
        // later by fragment adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails with IllegalStateException when the response has no `__typename`, because the
        // fragment checks below depend on it.
        check(__typename != null) {
            "__typename was not found"
        }

        var onNotApplicable: SitesQuery.OnNotApplicable1? = null
        // Example: `__typename` "SpotPriceGraph" fails this check, passes the next and fails the
        // last, so the result holds only onSpotPriceGraph.
        if (possibleTypes("NotApplicable").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            // Returns the reader to the beginning of the current object so LinkErrorAdapter can
            // read fields that came before or after `__typename`.
            reader.rewind()
            onNotApplicable = LinkErrorAdapter.fromJson(reader, customScalarAdapters)
        }
        var onSpotPriceGraph: SitesQuery.OnSpotPriceGraph? = null
        if (possibleTypes("SpotPriceGraph").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSpotPriceGraph = SiteOptimizerSettingsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onDemandGraph: SitesQuery.OnDemandGraph? = null
        if (possibleTypes("DemandGraph").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onDemandGraph = ChargingScheduleAdapter2.fromJson(reader, customScalarAdapters)
        }
        return SitesQuery.Graph(
            __typename = __typename!!,
            onNotApplicable = onNotApplicable,
            onSpotPriceGraph = onSpotPriceGraph,
            onDemandGraph = onDemandGraph
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SitesQuery.Graph) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Null fragments are skipped, so no field is written for a fragment that did not match.
        if (value.onNotApplicable != null) {
            LinkErrorAdapter.toJson(writer, customScalarAdapters, value.onNotApplicable)
        }
        if (value.onSpotPriceGraph != null) {
            SiteOptimizerSettingsAdapter.toJson(writer, customScalarAdapters, value.onSpotPriceGraph)
        }
        if (value.onDemandGraph != null) {
            ChargingScheduleAdapter2.toJson(writer, customScalarAdapters, value.onDemandGraph)
        }
    }
}
