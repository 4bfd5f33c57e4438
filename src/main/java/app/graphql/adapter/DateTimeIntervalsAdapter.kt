/*
 * Converts a charging schedule for UpdateSiteWithNewEvteRelMutation by passing every list element
 * to ConnectorRangeAdapter. obj() wraps each element's object and list() handles the surrounding
 * array. Reading and writing use the same adapter chain, so ConnectorRangeAdapter alone defines
 * the element format.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a ChargingSchedule, whose only field is the dateTimeIntervals list.
 */
object DateTimeIntervalsAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.ChargingSchedule> {
    val RESPONSE_NAMES = listOf(
      "dateTimeIntervals",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): UpdateSiteWithNewEvteRelMutation.ChargingSchedule {
      var dateTimeIntervals: List<UpdateSiteWithNewEvteRelMutation.DateTimeInterval1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() parses the array element by element. An empty array yields an empty list, which
          // passes the !! check, while an absent field throws there.
          0 -> dateTimeIntervals = ConnectorRangeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSiteWithNewEvteRelMutation.ChargingSchedule(
        dateTimeIntervals = dateTimeIntervals!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateSiteWithNewEvteRelMutation.ChargingSchedule,
    ) {
      // The list is written as an array even when it has no elements.
      writer.name("dateTimeIntervals")
      ConnectorRangeAdapter.obj().list().toJson(writer, customScalarAdapters, value.dateTimeIntervals)
    }
}
