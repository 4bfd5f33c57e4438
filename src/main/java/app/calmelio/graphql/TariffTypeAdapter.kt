package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.TariffType

/**
 * Reads and writes TariffType as a bare JSON string.
 */
object TariffTypeAdapter : Adapter<TariffType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TariffType {
    // A JSON null makes the !! throw, so only a real string ever reaches fromRawValue.
    return TariffType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TariffType
  ) {
    writer.value(value.rawValue)
  }
}
