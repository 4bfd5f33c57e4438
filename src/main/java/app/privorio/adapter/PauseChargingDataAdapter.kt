/*
 * Reads and writes the top-level data of the pause-charging mutation, which holds one object under
 * "pauseCharging". That nested object goes through PrivorioResponseAdapter2 wrapped by obj(),
 * which handles its braces, while this adapter works only inside the outer object.
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PauseChargingDataAdapter : Adapter<PauseChargingMutation.Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseChargingMutation.Data2 {
        var pauseCharging: PauseChargingMutation.PauseCharging? = null

        while (true) {
            when (reader.selectName(PauseChargingDataAdapter.RESPONSE_NAMES)) {
                0 -> pauseCharging = PrivorioResponseAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if the response had no pauseCharging name.
        return PauseChargingMutation.Data2(pauseCharging!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseChargingMutation.Data2) {
        writer.name("pauseCharging")
        PrivorioResponseAdapter2.obj().toJson(writer, customScalarAdapters, value.pauseCharging)
    }

    val RESPONSE_NAMES: List<String> = listOf("pauseCharging")
}
