/*
 * Writes a ModifyTimerDaysAndTimesMutation's variables as one "input" field, serialized by
 * TimerSettingsAdapter inside obj() braces. Reading is not supported.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerSettingsAdapter
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object InputWrapperAdapter : Adapter<ModifyTimerDaysAndTimesMutation> {
  /**
   * Variables only travel outward, so parsing them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyTimerDaysAndTimesMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTimerDaysAndTimesMutation) {
    // The name is written first because the writer pairs the next value with it.
    writer.name("input")
    TimerSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
