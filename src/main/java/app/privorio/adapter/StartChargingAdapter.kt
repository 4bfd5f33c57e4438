/*
 * Maps the Data root of StartChargingMutation. Its only member, startCharging, is read and written
 * through PrivorioErrorsAdapter wrapped in obj().
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.StartChargingMutation
import app.privorio.mutation.StartChargingMutation.Data
import app.privorio.mutation.StartChargingMutation.StartCharging

/**
 * Adapts [StartChargingMutation.Data] instances to and from a JSON format.
 */
object StartChargingAdapter : Adapter<Data> {
    val FIELD_NAMES: List<String> = listOf(
        "startCharging"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var startCharging: StartCharging? = null
        // The loop runs as long as selectName returns index 0, and any other result ends it. A
        // repeated startCharging key is read again, and the last one wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            startCharging = PrivorioErrorsAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // Throws at the !! if the response carried no startCharging member.
        return Data(
            startCharging = startCharging!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartChargingMutation.Data,
    ) {
        writer.name("startCharging")
        PrivorioErrorsAdapter.obj().toJson(writer, customScalarAdapters, value.startCharging)
    }
}
