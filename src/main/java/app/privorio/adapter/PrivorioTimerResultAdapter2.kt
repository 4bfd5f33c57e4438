/*
 * Converts the ConfirmTimer result of ConfirmTimerMutation: an optional timer object read by
 * ChargingScheduleAdapter3 and an optional list of errors read by ErrorUnionAdapter. Values are
 * collected while selectName yields index 0 or 1, and the result is built without any non-null
 * check. toJson writes both keys in list order, emitting null for an absent one.
 */
package app.privorio.adapter

import app.privorio.mutation.ConfirmTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A result may hold a privorioTimer, errors, both or neither, since each is nullable and neither is
 * checked.
 */
public object PrivorioTimerResultAdapter2 : Adapter<ConfirmTimerMutation.ConfirmTimer> {
  public val FIELD_NAMES: List<String> = listOf(
    "privorioTimer",
    "errors",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTimerMutation.ConfirmTimer {
    var privorioTimer: ConfirmTimerMutation.PrivorioTimer? = null
    var errors: List<ConfirmTimerMutation.Error>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Without buffering, obj() reads the timer in one forward pass, opening and closing its
        // braces around ChargingScheduleAdapter3.
        0 -> privorioTimer = ChargingScheduleAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        // Error objects are read with buffering on, while privorioTimer uses false.
        1 -> errors = ((ErrorUnionAdapter.obj(
            true)).list()).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConfirmTimerMutation.ConfirmTimer(
      privorioTimer = privorioTimer,
      errors = errors
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmTimerMutation.ConfirmTimer,
  ) {
    // privorioTimer is written first and errors second, matching FIELD_NAMES, though reading back
    // does not depend on that order.
    writer.name("privorioTimer")
    ChargingScheduleAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.privorioTimer)
    writer.name("errors")
    ((ErrorUnionAdapter.obj(
        true)).list()).nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
