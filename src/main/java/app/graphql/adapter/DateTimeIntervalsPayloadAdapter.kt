/*
 * Handles CreateSiteWithExistingEvteRelMutation.ChargingSchedule in the same way as
 * DateTimeIntervalsAdapter2 handles ChargingSchedule1. The difference is that its
 * dateTimeIntervals elements are DateTimeInterval1 objects read and written by TimeRangeAdapter2.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DateTimeIntervalsPayloadAdapter :
  Adapter<CreateSiteWithExistingEvteRelMutation.ChargingSchedule> {
  val RESPONSE_NAMES: List<String> = listOf("dateTimeIntervals")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.ChargingSchedule {
    var dateTimeIntervals: List<CreateSiteWithExistingEvteRelMutation.DateTimeInterval1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is read as a nested object by TimeRangeAdapter2, so [] becomes an
        // empty list.
        0 -> dateTimeIntervals = TimeRangeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The schedule cannot be built without the array: a missing key leaves dateTimeIntervals null,
    // and the !! throws.
    return CreateSiteWithExistingEvteRelMutation.ChargingSchedule(
      dateTimeIntervals = dateTimeIntervals!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelMutation.ChargingSchedule) {
    writer.name("dateTimeIntervals")
    TimeRangeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.dateTimeIntervals)
  }
}
