/*
 * Converts the delay object of WallboxesQuery between JSON and Kotlin. The action enum is read
 * through DelayedActionAdapter, while start and duration are kept as untyped Any values from
 * AnyAdapter. fromJson requires all three fields, and toJson writes them back in list order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object ScheduledActionInputAdapter: Adapter<WallboxesQuery.Delay> {
  /**
   * Each name's index is the branch number in fromJson, so "start" is handled by branch 1 and
   * "duration" by branch 2. Reordering here means renumbering there.
   */
  val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WallboxesQuery.Delay {
    var _action: DelayedAction? = null
    var _start: Any? = null
    var _duration: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> _start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _duration = AnyAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing action, start or duration makes its !! throw NullPointerException, so no partial
    // Delay is ever returned.
    return WallboxesQuery.Delay(
      action = _action!!,
      start = _start!!,
      duration = _duration!!
    )
  }

  /**
   * Writes the three fields without opening an object, so the caller must already be inside one.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesQuery.Delay) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
