package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.ChargingCableLockStatus

internal object ChargingCableLockStatusAdapter : Adapter<ChargingCableLockStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingCableLockStatus {
        // A null lock status in the JSON throws NullPointerException at the !!. Any string is
        // handed on to fromRawValue unchecked.
        return ChargingCableLockStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingCableLockStatus) {
        writer.value(value.rawValue)
    }
}
