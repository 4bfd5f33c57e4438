/*
 * Converts a departure schedule entry (id, departure time, weekdays and an activation flag)
 * between JSON and DepartureTime2. fromJson fills one nullable local per key as selectName reports
 * it and then requires all four. toJson writes the keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation.DepartureTime as DepartureTime2
import app.calmelio.graphql.DayOfWeekAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek

object DepartureScheduleAdapter : Adapter<DepartureTime2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureTime2 {
    var id: String? = null
    var departureTime: Any? = null
    var daysOfWeek: List<DayOfWeek>? = null
    var activated: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter does not check the value's type, so departureTime holds whatever the JSON
        // value was, such as a string, a number or a map.
        1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Each array element goes through DayOfWeekAdapter. The list keeps the JSON order and any
        // repeated day.
        2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required. A missing key leaves its local null, and !! throws here instead of
    // building a partial entry.
    return DepartureTime2(
      id = id!!,
      departureTime = departureTime!!,
      daysOfWeek = daysOfWeek!!,
      activated = activated!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureTime2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("departureTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.departureTime)
    writer.name("daysOfWeek")
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeek)
    writer.name("activated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.activated)
  }

  /**
   * The position of each name must match the branch numbers in fromJson: 0 is id and 3 is
   * activated.
   */
  val RESPONSE_NAMES = listOf("id", "departureTime", "daysOfWeek", "activated")
}
