/*
 * Maps the delay object of PairPrivorioUsingSerialNumberAndPukMutation to and from JSON.
 * DelayedActionAdapter converts the action into a DelayedAction, while start and duration stay as
 * untyped values from AnyAdapter. fromJson fills the three fields by their index in RESPONSE_NAMES
 * and builds Delay after the loop. toJson writes them in list order inside an object the caller
 * opens.
 */
package app.privorio.adapter

import app.privorio.adapter2.DelayedActionAdapter
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DelayedAction

object ScheduledActionAdapter2 : Adapter<PairPrivorioUsingSerialNumberAndPukMutation.Delay> {
  /**
   * Indices 0 to 2 of this list are the branch numbers used in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("action", "start", "duration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPukMutation.Delay {
    var action: DelayedAction? = null
    var start: Any? = null
    var duration: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = DelayedActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> duration = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. A delay whose duration never appears, for example, throws at
    // the !! instead of producing a Delay.
    return PairPrivorioUsingSerialNumberAndPukMutation.Delay(
      action = action!!,
      start = start!!,
      duration = duration!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPukMutation.Delay) {
    writer.name("action")
    DelayedActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("start")
    AnyAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("duration")
    AnyAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
