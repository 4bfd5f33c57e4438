package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.ChargingState

internal object ChargingStateAdapter : Adapter<ChargingState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingState {
        // A JSON null fails at the !! with NullPointerException. Every string value is passed on
        // to fromRawValue.
        return ChargingState.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingState) {
        writer.value(value.rawValue)
    }
}
