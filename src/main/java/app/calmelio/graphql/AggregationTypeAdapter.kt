package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.AggregationType

object AggregationTypeAdapter : Adapter<AggregationType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregationType {
        // !! throws if the value is JSON null. Any string is passed to fromRawValue as is.
        val rawValue = reader.nextString()!!
        return AggregationType.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregationType) {
        // Writes the bare raw string, the reverse of fromJson.
        writer.value(value.rawValue)
    }
}
