/*
 * Serializes the variables of ConfirmTimerMutation. toJson writes a single input key whose object
 * comes from TimerCancellationAdapter inside obj(). fromJson always throws IllegalStateException,
 * because this adapter supports writing only.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerCancellationAdapter
import app.privorio.mutation.ConfirmTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PrivorioFilterInputAdapter : Adapter<ConfirmTimerMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmTimerMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmTimerMutation) {
    writer.name("input")
    TimerCancellationAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
