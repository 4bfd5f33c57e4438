/*
 * Reads and writes the message field of OnParameterOutOfRangeError, the fragment
 * ErrorResponseAdapter uses once __typename matches ParameterOutOfRangeError.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation.OnParameterOutOfRangeError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParameterOutOfRangeErrorAdapter : Adapter<OnParameterOutOfRangeError> {

  val MESSAGE_KEYS = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParameterOutOfRangeError {
    var message: String? = null
    // A repeated message key keeps its last value; a missing one makes the !! below throw
    // NullPointerException.
    while (true) {
      when (reader.selectName(MESSAGE_KEYS)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnParameterOutOfRangeError(
      message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParameterOutOfRangeError) {
    // Only message is written here, because ErrorResponseAdapter has already written __typename
    // into the same object before calling this.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
