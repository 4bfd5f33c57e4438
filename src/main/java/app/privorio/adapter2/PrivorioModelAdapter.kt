package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.PrivorioModel

internal object PrivorioModelAdapter : Adapter<PrivorioModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioModel {
        // A JSON null makes the !! throw NullPointerException. Mapping the string to a value is
        // left to fromRawValue.
        return PrivorioModel.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioModel) {
        // Writes rawValue, the string form that fromJson reads.
        writer.value(value.rawValue)
    }
}
