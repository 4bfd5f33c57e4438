/*
 * Converts the delay object of PauseChargingMutation between JSON and Kotlin. action goes through
 * the DelayedAction enum adapter. start and duration go through AnyAdapter and stay untyped Any
 * values, in whatever form the JSON gives them. All three fields are required when reading, and
 * toJson writes them back in action, start, duration order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object ScheduledActionAdapter: Adapter<PauseChargingMutation.Delay> {
  val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PauseChargingMutation.Delay {
    var _action: DelayedAction? = null
    var _start: Any? = null
    var _duration: Any? = null

    // The loop ends on the first selectName result outside the three indices, and field order in
    // the JSON does not matter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> _start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _duration = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException if its field never arrived, so a delay missing start or
    // duration fails instead of getting a default.
    return PauseChargingMutation.Delay(
      action = _action!!,
      start = _start!!,
      duration = _duration!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseChargingMutation.Delay) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
