package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.PauseChargingMutation
import app.privorio.adapter2.PrivorioIdRequestAdapter

/**
 * Adapts the variables of [PauseChargingMutation] to a JSON format; reading is not supported.
 */
object ChargerInputAdapter : Adapter<PauseChargingMutation> {
    /**
     * Always throws IllegalStateException, because this adapter only serialises the mutation's
     * variables.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseChargingMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseChargingMutation) {

        // The variables are sent under the single key "input", encoded as an object by
        // PrivorioIdRequestAdapter.
        writer.name("input")
        PrivorioIdRequestAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
