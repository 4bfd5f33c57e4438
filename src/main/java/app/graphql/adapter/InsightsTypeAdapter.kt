package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.ChargeInsights
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object InsightsTypeAdapter : Adapter<ChargeInsights> {
    val FIELD_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first. Then, for each fragment whose type condition matches, it rewinds and
     * re-reads the whole object, so the reader must be buffered, as obj(true) in ChargeDataAdapter
     * provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeInsights {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no fragment can be chosen, so parsing stops with
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }
        // Each matching fragment re-reads the object from its start
        val _notApplicable = if (possibleTypes("NotApplicable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            MessageAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // This is checked on its own, not as an else of the NotApplicable branch, so both results
        // are set if both conditions match.
        val _onChargeInsights = if (possibleTypes("ChargeInsights").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            TotalsAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return ChargeInsights(
            __typename = __typename,
            onNotApplicable = _notApplicable,
            onChargeInsights = _onChargeInsights,
        )
    }

    /**
     * Fragment fields go into the same object after __typename, and a null fragment writes
     * nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeInsights) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNotApplicable != null) {
            MessageAdapter.toJson(writer, customScalarAdapters, value.onNotApplicable)
        }
        if (value.onChargeInsights != null) {
            TotalsAdapter.toJson(writer, customScalarAdapters, value.onChargeInsights)
        }
    }
}
