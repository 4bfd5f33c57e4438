/*
 * Decodes the polymorphic graph field of the site-creation mutation into Graph, choosing fragments
 * by the object's __typename. fromJson first scans for __typename. It then tests, in turn, whether
 * that name is NotApplicable, SpotPriceGraph or DemandGraph, and on a match rewinds the reader so
 * that fragment's adapter can read the whole object again. Fragments that do not match stay null.
 * toJson writes __typename and then the fields of each non-null fragment into the same object.
 * rewind() needs a reader that has buffered the object, as obj(true) gives.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.OnDemandGraph
import app.teltaria.CreateSiteWithExistingEvteRelMutation.Graph
import app.teltaria.CreateSiteWithExistingEvteRelMutation.OnNotApplicable
import app.teltaria.CreateSiteWithExistingEvteRelMutation.OnSpotPriceGraph
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PriceGraphTypeAdapter : Adapter<Graph> {

    /**
     * The first pass looks only for __typename, and the fragment adapters read all other fields
     * after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Graph {
        var typename: String? = null
        var onNotApplicable: OnNotApplicable? = null
        var onSpotPriceGraph: OnSpotPriceGraph? = null
        var onDemandGraph: OnDemandGraph? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so check throws an IllegalStateException
        // with this message.
        check(typename != null) {
            "__typename was not found"
        }
        val __typename = typename

        // Each matching fragment re-reads the buffered object from its start
        val condition_NotApplicable = possibleTypes("NotApplicable")
        // evaluate is true only when __typename is among the listed possible types. For example,
        // "SpotPriceGraph" gives false here, true in the second test and false in the third.
        val __conditionsResult_NotApplicable = condition_NotApplicable.evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename,
            customScalarAdapters.adapterContext,
            null
        )
        // Without the rewind, the reader would sit past the fields already scanned and the
        // fragment adapter would miss them.
        if (__conditionsResult_NotApplicable) {
            reader.rewind()
            onNotApplicable = ErrorMessageAdapter2.fromJson(reader, customScalarAdapters)
        }

        val condition_SpotPriceGraph = possibleTypes("SpotPriceGraph")
        val __conditionsResult_SpotPriceGraph = condition_SpotPriceGraph.evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename,
            customScalarAdapters.adapterContext,
            null
        )
        if (__conditionsResult_SpotPriceGraph) {
            reader.rewind()
            onSpotPriceGraph = EnergyCostAdapter.fromJson(reader, customScalarAdapters)
        }

        val condition_DemandGraph = possibleTypes("DemandGraph")
        val __conditionsResult_DemandGraph = condition_DemandGraph.evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename,
            customScalarAdapters.adapterContext,
            null
        )
        if (__conditionsResult_DemandGraph) {
            reader.rewind()
            onDemandGraph = ChargingScheduleAdapter.fromJson(reader, customScalarAdapters)
        }

        // Each test names a different single type, so at most one fragment is non-null. A
        // __typename matching none of the three leaves all of them null and still returns a Graph.
        return Graph(
            __typename = __typename,
            onNotApplicable = onNotApplicable,
            onSpotPriceGraph = onSpotPriceGraph,
            onDemandGraph = onDemandGraph
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Graph
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written directly after __typename in the same object, with no nested
        // name, matching how fromJson read them from that one object.
        if (value.onNotApplicable != null) {
            ErrorMessageAdapter2.toJson(writer, customScalarAdapters, value.onNotApplicable)
        }
        if (value.onSpotPriceGraph != null) {
            EnergyCostAdapter.toJson(writer, customScalarAdapters, value.onSpotPriceGraph)
        }
        if (value.onDemandGraph != null) {
            ChargingScheduleAdapter.toJson(writer, customScalarAdapters, value.onDemandGraph)
        }
    }
}
