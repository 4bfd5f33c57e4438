package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

/**
 * Reads and writes DayOfWeek as a bare JSON string.
 */
object DayOfWeekAdapter : Adapter<DayOfWeek> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DayOfWeek {
    // A JSON null makes the !! throw, so only a real string ever reaches fromRawValue.
    return DayOfWeek.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DayOfWeek
  ) {
    writer.value(value.rawValue)
  }
}
