/*
 * Serializes ChargeInsightsInput as a vin string plus a nested period object. Reading throws,
 * because the adapter only writes.
 */
package app.calmelio.graphql

import app.vehicle.input.ChargeInsightsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VinPeriodInputAdapter : Adapter<ChargeInsightsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeInsightsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeInsightsInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("period")
        // Wrapped in obj() so that period is written inside its own braces. DateRangeInputAdapter
        // writes bare fields, like these adapters do, and without the wrapper its fields would
        // merge into the outer object.
        DateRangeInputAdapter.obj().toJson(writer, customScalarAdapters, value.period)
    }
}
