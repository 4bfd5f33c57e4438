/*
 * Reads and writes the one required message string of RemoveIdTokenMutation's
 * OperationNotSupportedError fragment. It is used by OperationResultAdapter on a second pass over
 * an error object.
 */
package app.privorio.adapter

import app.privorio.mutation.RemoveIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OperationErrorAdapter : Adapter<RemoveIdTokenMutation.OnOperationNotSupportedError> {
  public val FIELD_NAMES: List<String> = listOf(
    "message",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveIdTokenMutation.OnOperationNotSupportedError {
    var message: String? = null
    // Unknown names never reach a branch, and the loop exits at the object's end. A null message
    // at that point makes construction throw NullPointerException.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemoveIdTokenMutation.OnOperationNotSupportedError(
      message = message!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveIdTokenMutation.OnOperationNotSupportedError,
  ) {
    // Writes the message into the object already opened by the caller, which lets it sit beside
    // __typename.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
