/*
 * Writes the variables of HistoryQuery as JSON. Each of sitesInput, insightsInput and
 * sessionsInput becomes a named key only when its Optional is Present, and each is serialized by
 * its own input object adapter. fromJson always throws, so this adapter serves only for writing
 * variables.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.teltaria.HistoryQuery
import app.calmelio.graphql.FilterWrapperInputAdapter
import app.calmelio.graphql.PeriodInputAdapter
import app.calmelio.graphql.PeriodPaginationInputAdapter

class ChargeVariablesAdapter :
    Adapter<HistoryQuery> {
    companion object {
        @JvmField
        val instance = ChargeVariablesAdapter()
    }

    /**
     * Every call fails with IllegalStateException. No path here builds a HistoryQuery from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HistoryQuery,
    ) {
        // optional inputs are only written when present
        if (value.sitesInput is Optional.Present) {
            writer.name("sitesInput")
            // present() unwraps the Optional; Absent omits the key entirely. The query's inputs
            // are never null, so no nullable() wrapper.
            FilterWrapperInputAdapter.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.sitesInput,
            )
        }
        // Checked independently of sitesInput, so the three keys can appear in any combination.
        // For example, a Present insightsInput with both others Absent writes just the
        // insightsInput key.
        if (value.insightsInput is Optional.Present) {
            writer.name("insightsInput")
            PeriodInputAdapter.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.insightsInput,
            )
        }
        // Written last, which gives the fixed key order sitesInput, insightsInput, sessionsInput
        // for whichever keys are present.
        if (value.sessionsInput is Optional.Present) {
            writer.name("sessionsInput")
            PeriodPaginationInputAdapter.obj().present().toJson(
                writer,
                customScalarAdapters,
                value.sessionsInput,
            )
        }
    }
}
