/*
 * Serializes the ChargeSessionsQuery variables in one direction only. toJson writes
 * chargeSessionInput, then chargeInsightsInput, each as a nested object through its own input
 * adapter. fromJson refuses to read.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery
import app.calmelio.graphql.VinPeriodInputAdapter
import app.calmelio.graphql.VinPeriodPaginationInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChargeInputAdapter : Adapter<ChargeSessionsQuery> {
    // The query variables are only ever written out, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsQuery {
        // Any attempt to parse fails immediately with IllegalStateException, so no partially built
        // query is ever returned.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionsQuery) {
        // Names are written into an object that the caller has already begun; this adapter never
        // emits the outer braces itself.
        writer.name("chargeSessionInput")
        // obj() wraps each input adapter so that its value is written inside its own pair of
        // braces.
        VinPeriodPaginationInputAdapter.obj().toJson(writer, customScalarAdapters, value.chargeSessionInput)
        writer.name("chargeInsightsInput")
        VinPeriodInputAdapter.obj().toJson(writer, customScalarAdapters, value.chargeInsightsInput)
    }
}
