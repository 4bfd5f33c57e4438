/*
 * Converts the start/end interval of the site-creation mutation. Both ends are kept as untyped
 * values that are read and written through AnyAdapter.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation.DateTimeInterval1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TimeRangeAdapter2 : Adapter<DateTimeInterval1> {

  private val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "end"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTimeInterval1 {
    var start: Any? = null
    var end: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter keeps the value in its raw JSON form rather than parsing it as a date, so
        // callers must interpret start and end themselves.
        0 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both ends are mandatory, and a missing start or end makes !! throw.
    return DateTimeInterval1(
      start = start!!,
      end = end!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTimeInterval1) {
    writer.name("start")
    // start and end are written back in the same raw form that AnyAdapter produced on read.
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("end")
    AnyAdapter.toJson(writer, customScalarAdapters, value.end)
  }
}
