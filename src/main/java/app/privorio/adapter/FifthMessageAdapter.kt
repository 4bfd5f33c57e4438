/*
 * Converts a TimerNotFoundError entry of the ModifyTimerDaysAndTimes mutation to and from
 * OnTimerNotFoundError, reading or writing only its required "message" string inside an object the
 * caller opens.
 */
package app.privorio.adapter

import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.OnTimerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FifthMessageAdapter: Adapter<OnTimerNotFoundError> {
    val RESPONSE_NAMES: List<String> = listOf("message")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTimerNotFoundError {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "message" key leaves message null, and the !! then throws a NullPointerException.
    return OnTimerNotFoundError(
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnTimerNotFoundError
  ) {
    // TimerResultUnionAdapter calls this after writing __typename, so "message" lands in the same
    // object.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
