/*
 * Serializes ChargeSessionsFirstAvailableDateInput with vin as its only field. Reading throws,
 * because the adapter only writes.
 */
package app.calmelio.graphql

import app.vehicle.input.ChargeSessionsFirstAvailableDateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VinQueryInputAdapter : Adapter<ChargeSessionsFirstAvailableDateInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsFirstAvailableDateInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes a single "vin" pair. Opening and closing the object is up to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionsFirstAvailableDateInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}
