/*
 * Converts the `graph` union in the CreateSiteWithNewEvteRelMutation result between JSON and its
 * model. The reader yields `__typename` first. For each inline fragment whose type condition
 * matches, the reader is rewound and passed to that fragment's adapter, so several adapters can
 * read the same JSON object. Writing follows the same steps: it emits `__typename`, then lets each
 * non-null fragment adapter write its own fields into that object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.CreateSiteWithNewEvteRelMutation

object GraphResultAdapter : Adapter<CreateSiteWithNewEvteRelMutation.Graph> {
    /**
     * Only `__typename` is read directly; fragment fields are left to the fragment adapters after
     * a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelMutation.Graph {
        var __typename: String? = null
        // The loop stops at the first selectName result other than 0, once `__typename` has been
        // captured or no listed name remains.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a type name no fragment can be chosen, so this throws IllegalStateException
        // instead of building a Graph.
        check(__typename != null) {
            "__typename was not found"
        }

        var onNotApplicable: CreateSiteWithNewEvteRelMutation.OnNotApplicable? = null
        // Each check is independent and names one type. For `__typename` "DemandGraph", only
        // onDemandGraph is set and the other two stay null; an unrecognised type name leaves all
        // three null.
        if (possibleTypes("NotApplicable").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            // The reader has already moved past `__typename`, so it must return to the object's
            // start for the fragment adapter to see every field.
            reader.rewind()
            onNotApplicable = MessageAdapter2.fromJson(reader, customScalarAdapters)
        }
        var onSpotPriceGraph: CreateSiteWithNewEvteRelMutation.OnSpotPriceGraph? = null
        if (possibleTypes("SpotPriceGraph").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSpotPriceGraph = EnergyCostSettingsAdapter.fromJson(reader, customScalarAdapters)
        }
        var onDemandGraph: CreateSiteWithNewEvteRelMutation.OnDemandGraph? = null
        if (possibleTypes("DemandGraph").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onDemandGraph = GraphScheduleAdapter.fromJson(reader, customScalarAdapters)
        }
        return CreateSiteWithNewEvteRelMutation.Graph(
            __typename = __typename!!,
            onNotApplicable = onNotApplicable,
            onSpotPriceGraph = onSpotPriceGraph,
            onDemandGraph = onDemandGraph
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelMutation.Graph) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A missing fragment writes nothing, so a Graph with all three fragments null comes out as
        // just `__typename`.
        if (value.onNotApplicable != null) {
            MessageAdapter2.toJson(writer, customScalarAdapters, value.onNotApplicable)
        }
        if (value.onSpotPriceGraph != null) {
            EnergyCostSettingsAdapter.toJson(writer, customScalarAdapters, value.onSpotPriceGraph)
        }
        if (value.onDemandGraph != null) {
            GraphScheduleAdapter.toJson(writer, customScalarAdapters, value.onDemandGraph)
        }
    }
}
