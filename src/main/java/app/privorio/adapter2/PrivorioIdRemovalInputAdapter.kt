/*
 * Turns a StartChargingInput into JSON by writing its privorioId field inside an object the caller
 * opens. The read direction throws.
 */
package app.privorio.adapter2

import app.privorio.input.StartChargingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdRemovalInputAdapter : Adapter<StartChargingInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingInput {
        // Reading is unsupported: error() raises IllegalStateException before anything is taken
        // from the reader.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartChargingInput) {
        // Only privorioId is emitted, as a name followed by exactly one value.
        writer.name("privorioId")
        // AnyAdapter writes the id according to its runtime type, for example a String as a JSON
        // string.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
