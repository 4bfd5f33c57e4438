/*
 * Reads and writes the single message field of AddIdTokenMutation's OperationNotSupportedError
 * case, working inside an object that the caller opens and closes.
 */
package app.privorio.adapter

import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ErrorMessageAdapter2 : Adapter<AddIdTokenMutation.OnOperationNotSupportedError> {
  public val FIELD_NAMES: List<String> = listOf(
    "message",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddIdTokenMutation.OnOperationNotSupportedError {
    var message: String? = null
    // Reading stops at the first index other than 0. A response without message makes the !! below
    // throw, rather than producing an error with no text.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AddIdTokenMutation.OnOperationNotSupportedError(
      message = message!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddIdTokenMutation.OnOperationNotSupportedError,
  ) {
    // Only the name and string are written here; the surrounding braces belong to whatever wraps
    // this adapter.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
