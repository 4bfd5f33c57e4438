/*
 * Reads and writes the polymorphic error of the add-ID-token mutation. fromJson first scans the
 * object only for __typename. When that type is OperationNotSupportedError, it rewinds and lets
 * ErrorMessageAdapter2 read the same object again. toJson mirrors this by writing __typename and
 * then that adapter's fields into the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object AddIdTokenResultAdapter: Adapter<AddIdTokenMutation.Error> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddIdTokenMutation.Error {
    var __typename: String? = null
    var onOperationNotSupportedError: AddIdTokenMutation.OnOperationNotSupportedError? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required: without it, checkNotNull throws IllegalStateException with this
    // message before any type check runs.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    if (possibleTypes("OperationNotSupportedError").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null
    )) {
      // The loop above has already consumed __typename, so the reader goes back to the object's
      // start before the second pass.
      reader.rewind()
      onOperationNotSupportedError = ErrorMessageAdapter2.fromJson(reader, customScalarAdapters)
    }
    // For an object whose __typename is some other error type, the branch is skipped and
    // onOperationNotSupportedError stays null.
    return AddIdTokenMutation.Error(
      __typename = __typename,
      onOperationNotSupportedError = onOperationNotSupportedError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddIdTokenMutation.Error,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onOperationNotSupportedError != null) 
    {
      ErrorMessageAdapter2.toJson(writer, customScalarAdapters, value.onOperationNotSupportedError)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
