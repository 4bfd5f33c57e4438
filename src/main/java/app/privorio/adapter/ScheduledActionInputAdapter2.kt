/*
 * Converts the delay object in a SetChargingAmpLimitMutation response to
 * SetChargingAmpLimitMutation.Delay and back. It has the same three fields and the same handling
 * as ScheduledActionAdapter2, but its result type differs, so the two cannot be swapped. action
 * goes through DelayedActionAdapter, while start and duration pass through AnyAdapter in whatever
 * form they arrive.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.SetChargingAmpLimitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object ScheduledActionInputAdapter2 : Adapter<SetChargingAmpLimitMutation.Delay> {
  val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChargingAmpLimitMutation.Delay {
    var action: DelayedAction? = null
    var start: Any? = null
    var duration: Any? = null

    while (true) {
      // A repeated field name overwrites the earlier value, because each branch just reassigns the
      // local.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is forced with !!, so a missing action, start or duration ends the read with an
    // exception.
    return SetChargingAmpLimitMutation.Delay(
      action = action!!,
      start = start!!,
      duration = duration!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetChargingAmpLimitMutation.Delay) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
