/*
 * Converts the createTimer mutation's root data between JSON and Data. The single createTimer
 * object is handed to TimerResultAdapter2 wrapped in obj(), which opens and closes that nested
 * object around the delegate's field reads and writes.
 */
package app.privorio.adapter

import app.privorio.mutation.CreateTimerMutation.CreateTimer
import app.privorio.mutation.CreateTimerMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateTimerMutationAdapter : Adapter<Data> {

  val FIELD_KEYS = listOf("createTimer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var createTimer: CreateTimer? = null
    while (true) {
      when (reader.selectName(FIELD_KEYS)) {
        0 -> createTimer = TimerResultAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a createTimer key leaves the local null, and the !! then throws
    // NullPointerException instead of returning Data.
    return Data(
      createTimer = createTimer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("createTimer")
    TimerResultAdapter2.obj().toJson(writer, customScalarAdapters, value.createTimer)
  }
}
