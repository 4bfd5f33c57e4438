/*
 * Decodes the polymorphic graph field of UpdateSiteWithNewEvteRelMutation in two passes. First it
 * reads __typename. Then, for each of NotApplicable, SpotPriceGraph and DemandGraph whose
 * possible-type check accepts that name, it rewinds and hands the whole object to that branch's
 * adapter. The model keeps __typename plus one nullable slot per branch. toJson reverses this by
 * writing __typename and then the fields of each present branch into the same object.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object GraphDataAdapter :
  Adapter<UpdateSiteWithNewEvteRelMutation.Graph> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSiteWithNewEvteRelMutation.Graph {
    var __typename: String? = null
    // Each branch holder is set only by its own type check below. Since the three checks name
    // different single types, at most one holder is filled per object.
    var onNotApplicable: UpdateSiteWithNewEvteRelMutation.OnNotApplicable? = null
    var onSpotPriceGraph: UpdateSiteWithNewEvteRelMutation.OnSpotPriceGraph? = null
    var onDemandGraph: UpdateSiteWithNewEvteRelMutation.OnDemandGraph? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with IllegalStateException before any fragment is tried,
    // because the type checks need it.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each matching fragment re-reads the object from its start
    if (possibleTypes("NotApplicable").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename!!, customScalarAdapters.adapterContext, null)) {
      // The first loop has moved the reader past __typename and possibly other fields. Without the
      // rewind, the fragment adapter would start past them.
      reader.rewind()
      onNotApplicable = StatusMessageAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("SpotPriceGraph").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename!!, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onSpotPriceGraph = OptimizerSettingsAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("DemandGraph").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename!!, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onDemandGraph = ChargingScheduleFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    // For example, __typename DemandGraph yields a Graph with onDemandGraph set and the other two
    // slots null. An unlisted typename yields only __typename.
    return UpdateSiteWithNewEvteRelMutation.Graph(
      __typename = __typename!!,
      onNotApplicable = onNotApplicable,
      onSpotPriceGraph = onSpotPriceGraph,
      onDemandGraph = onDemandGraph,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSiteWithNewEvteRelMutation.Graph,
  ) {
    // The fragment writers below add their fields next to __typename without a nested object, so
    // the output is one flat object like the input.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null slots write nothing, so only non-null branches contribute fields.
    if (value.onNotApplicable != null) {
      StatusMessageAdapter.toJson(writer, customScalarAdapters, value.onNotApplicable)
    }
    if (value.onSpotPriceGraph != null) {
      OptimizerSettingsAdapter.toJson(writer, customScalarAdapters, value.onSpotPriceGraph)
    }
    if (value.onDemandGraph != null) {
      ChargingScheduleFragmentAdapter.toJson(writer, customScalarAdapters, value.onDemandGraph)
    }
  }
}
