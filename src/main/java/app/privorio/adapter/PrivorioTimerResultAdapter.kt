/*
 * Converts the ModifyTimerDaysAndTimes mutation payload, which holds an optional privorioTimer and
 * an optional errors list. fromJson collects whichever of the two keys appear and returns them
 * without checks. TimerAdapter handles the timer object and TimerResultUnionAdapter handles each
 * error. toJson writes both keys in RESPONSE_NAMES order.
 */
package app.privorio.adapter

import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.Error
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.ModifyTimerDaysAndTimes
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.PrivorioTimer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PrivorioTimerResultAdapter: Adapter<ModifyTimerDaysAndTimes> {
  val RESPONSE_NAMES: List<String> = listOf("privorioTimer", "errors")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ModifyTimerDaysAndTimes {
    var privorioTimer: PrivorioTimer? = null
    var errors: List<Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> privorioTimer =
          TimerAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        // Each element is buffered so TimerResultUnionAdapter can read it twice: once for
        // __typename, then again for the fields of the matching type.
        1 -> errors =
          TimerResultUnionAdapter.obj(true).list()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a response with neither key yields a ModifyTimerDaysAndTimes whose
    // fields are both null.
    return ModifyTimerDaysAndTimes(
      privorioTimer = privorioTimer,
      errors = errors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ModifyTimerDaysAndTimes
  ) {
    // Null values are written as JSON null, so both keys always appear in the output.
    writer.name("privorioTimer")
    TimerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.privorioTimer)
    writer.name("errors")
    TimerResultUnionAdapter.obj(true).list()
      .nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
