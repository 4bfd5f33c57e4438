/*
 * Parses one RemoveIdTokenMutation error in two passes. The first reads only __typename. If that
 * name matches OperationNotSupportedError, the second rereads the same object through
 * OperationErrorAdapter to fill the message part. Other type names give an Error with a null
 * sub-object. The rewind needs a reader that can return to the object's start.
 */
package app.privorio.adapter

import app.privorio.mutation.RemoveIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OperationResultAdapter : Adapter<RemoveIdTokenMutation.Error> {
  public val FIELD_NAMES: List<String> = listOf(
    "__typename",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveIdTokenMutation.Error {
    var typename: String? = null
    var onOperationNotSupportedError: RemoveIdTokenMutation.OnOperationNotSupportedError? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename ends parsing here with IllegalStateException, because the type check
    // below needs it.
    check(typename != null) {
      "__typename was not found"
    }
    if (possibleTypes("OperationNotSupportedError").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // read the same object again for the OperationNotSupportedError fields
      reader.rewind()
      onOperationNotSupportedError = OperationErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    return RemoveIdTokenMutation.Error(
      __typename = typename,
      onOperationNotSupportedError = onOperationNotSupportedError
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveIdTokenMutation.Error,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's message is written into the same object after __typename, so the output stays
    // flat, as the response was.
    if (value.onOperationNotSupportedError != null) {
      OperationErrorAdapter.toJson(writer, customScalarAdapters, value.onOperationNotSupportedError!!)
    }
  }
}
