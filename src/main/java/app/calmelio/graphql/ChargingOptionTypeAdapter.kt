/*
 * Converts ChargingOptionType to and from its raw GraphQL string: reading passes the next JSON
 * string to fromRawValue, and writing emits rawValue.
 */
package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionTypeAdapter : Adapter<ChargingOptionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingOptionType {
        // !! throws if the value is JSON null. Any string is passed to fromRawValue as is.
        val rawValue = reader.nextString()!!
        return ChargingOptionType.fromRawValue(rawValue)
    }

    /**
     * Writes only a bare string value, so a field name must already have been written, as the
     * input adapters here do before calling it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingOptionType) {
        writer.value(value.rawValue)
    }
}
