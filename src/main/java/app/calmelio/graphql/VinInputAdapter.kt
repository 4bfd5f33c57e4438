/*
 * Serializes AvailableSmartChargingOptionsInput, whose only written field is vin. Reading throws,
 * because this adapter is for sending only.
 */
package app.calmelio.graphql

import app.vehicle.input.AvailableSmartChargingOptionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VinInputAdapter : Adapter<AvailableSmartChargingOptionsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableSmartChargingOptionsInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Produces "vin":"…" inside an object the caller has opened. The enclosing braces come from
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableSmartChargingOptionsInput) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}
