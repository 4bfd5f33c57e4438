/*
 * Converts the delay object of SetPublicAccessMutation between JSON and Kotlin. action is an enum
 * read through DelayedActionAdapter, while start and duration pass through AnyAdapter and keep
 * whatever shape the JSON has. All three are required on read, and toJson writes them in action,
 * start, duration order.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object ScheduledActionResultAdapter: Adapter<SetPublicAccessMutation.Delay> {
  val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SetPublicAccessMutation.Delay {
    var _action: DelayedAction? = null
    var _start: Any? = null
    var _duration: Any? = null

    // Fields are matched by name, so their order in the JSON is free. A repeated name overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> _start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _duration = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any field that never arrived is still null here, and its !! throws NullPointerException
    // rather than supplying a default.
    return SetPublicAccessMutation.Delay(
      action = _action!!,
      start = _start!!,
      duration = _duration!!
    )
  }

  /**
   * No object is opened here, so the caller must have begun one.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessMutation.Delay) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
