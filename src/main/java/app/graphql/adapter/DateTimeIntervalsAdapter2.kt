/*
 * Converts CreateSiteWithExistingEvteRelMutation.ChargingSchedule1 to and from JSON. Its only
 * field, dateTimeIntervals, is an array whose elements PeriodAdapter reads and writes as
 * DateTimeInterval3 objects.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DateTimeIntervalsAdapter2 :
  Adapter<CreateSiteWithExistingEvteRelMutation.ChargingSchedule1> {
  val RESPONSE_NAMES: List<String> = listOf("dateTimeIntervals")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.ChargingSchedule1 {
    var dateTimeIntervals: List<CreateSiteWithExistingEvteRelMutation.DateTimeInterval3>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads the JSON array and obj() steps into each element object. An empty array
        // therefore gives an empty list, not null.
        0 -> dateTimeIntervals = PeriodAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the dateTimeIntervals key is absent, the list stays null and the !! throws.
    return CreateSiteWithExistingEvteRelMutation.ChargingSchedule1(
      dateTimeIntervals = dateTimeIntervals!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelMutation.ChargingSchedule1) {
    writer.name("dateTimeIntervals")
    PeriodAdapter.obj().list().toJson(writer, customScalarAdapters, value.dateTimeIntervals)
  }
}
