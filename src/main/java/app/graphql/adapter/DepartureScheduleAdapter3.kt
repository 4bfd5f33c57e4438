/*
 * Translates a departure time entry of UpdateDepartureTimeMutation between JSON and
 * UpdateDepartureTimeMutation.DepartureTime. An entry holds an id, a departure time kept as an
 * untyped value, the days of the week it applies to and an activated flag. fromJson accepts the
 * four keys in any order and then requires all of them. toJson writes them in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.teltaria.UpdateDepartureTimeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galrebex.car.charge.calmelio.data.type.DayOfWeek
import app.calmelio.graphql.DayOfWeekAdapter

object DepartureScheduleAdapter3 : Adapter<UpdateDepartureTimeMutation.DepartureTime> {
  /**
   * These positions are the indices 0 to 3 matched in fromJson, so the list order and the branches
   * must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "departureTime", "daysOfWeek", "activated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDepartureTimeMutation.DepartureTime {
    var id: String? = null
    var departureTime: Any? = null
    var daysOfWeek: List<DayOfWeek>? = null
    var activated: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter keeps whatever JSON value is present, such as a string, number, map or list,
        // without converting it to a date or time type.
        1 -> departureTime = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Each array element becomes a DayOfWeek via DayOfWeekAdapter. An empty array is
        // accepted.
        2 -> daysOfWeek = DayOfWeekAdapter.list().fromJson(reader, customScalarAdapters)
        // The flag is decoded as a plain JSON boolean.
        3 -> activated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All four fields are required, and each !! throws if its key never appeared in the object.
    return UpdateDepartureTimeMutation.DepartureTime(
      id = id!!,
      departureTime = departureTime!!,
      daysOfWeek = daysOfWeek!!,
      activated = activated!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDepartureTimeMutation.DepartureTime) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("departureTime")
    // AnyAdapter writes departureTime back in whatever JSON shape the stored value has.
    AnyAdapter.toJson(writer, customScalarAdapters, value.departureTime)
    writer.name("daysOfWeek")
    DayOfWeekAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeek)
    writer.name("activated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.activated)
  }
}
