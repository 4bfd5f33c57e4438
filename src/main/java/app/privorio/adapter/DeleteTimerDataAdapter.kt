/*
 * Converts the top-level response data of DeleteTimerMutation between JSON and its Kotlin class,
 * handing the single deleteTimer object to DeleteTimerPayloadAdapter through obj().
 */
package app.privorio.adapter

import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteTimerDataAdapter : Adapter<DeleteTimerMutation.Data> {
  val RESPONSE_NAMES = listOf("deleteTimer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTimerMutation.Data {
    var deleteTimer: DeleteTimerMutation.DeleteTimer? = null
    // selectName gives the position of the next field name in RESPONSE_NAMES, and any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteTimer = DeleteTimerPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // deleteTimer is required, so if the field never appeared the !! throws NullPointerException
    // and no Data is built.
    return DeleteTimerMutation.Data(
      deleteTimer = deleteTimer!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteTimerMutation.Data,
  ) {
    writer.name("deleteTimer")
    DeleteTimerPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.deleteTimer)
  }
}
