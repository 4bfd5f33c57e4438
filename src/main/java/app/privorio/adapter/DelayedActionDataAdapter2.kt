/*
 * Converts the delay object of the override-delay mutation between JSON and
 * OverrideDelayMutation.Delay. The action goes through DelayedActionAdapter into the DelayedAction
 * type. Start and duration are kept as untyped values by AnyAdapter, so toJson writes them back in
 * whatever form they were read.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object DelayedActionDataAdapter2: Adapter<OverrideDelayMutation.Delay> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverrideDelayMutation.Delay {
    var __action: DelayedAction? = null
    var __start: Any? = null
    var __duration: Any? = null
    while (true) {
      // The branch numbers are positions in RESPONSE_NAMES, for example duration is index 2.
      // Reordering the list without changing the branches would store values in the wrong
      // variables.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> __start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> __duration = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, and any one that is missing makes its !! throw.
    return OverrideDelayMutation.Delay(
      action = __action!!,
      start = __start!!,
      duration = __duration!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.Delay,
  ) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }

  private val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")
}
