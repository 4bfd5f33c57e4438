/*
 * Reads and writes the deleteTimer payload of DeleteTimerMutation, which holds an optional id
 * string and an optional list of error objects, each error handled by TimerResultAdapter3 through
 * obj(true).
 */
package app.privorio.adapter

import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object DeleteTimerPayloadAdapter : Adapter<DeleteTimerMutation.DeleteTimer> {
  val RESPONSE_NAMES = listOf("id", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTimerMutation.DeleteTimer {
    // Both fields start as null and stay null when their name never appears, so unlike the parent
    // adapter nothing here throws for a missing field.
    var id: String? = null
    var errors: List<DeleteTimerMutation.Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as a null list, and list() reads a JSON array,
        // applying the element adapter to each item.
        1 -> errors = TimerResultAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteTimerMutation.DeleteTimer(
      id = id,
      errors = errors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteTimerMutation.DeleteTimer,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("errors")
    TimerResultAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
