/*
 * Parses and writes SetPublicAccessMutation.Error. fromJson reads __typename first. If it names
 * PrivorioNotFoundError, the reader is rewound and PrivorioMessageErrorAdapter reads the full
 * object. toJson reverses this, writing __typename followed by the fragment's fields when present.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * SetPublicAccessMutation knows a single error fragment. Any other __typename still parses, with
 * onPrivorioNotFoundError left null.
 */
object PrivorioNotFoundResultAdapter: Adapter<SetPublicAccessMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SetPublicAccessMutation.Error {
    var __typename: String? = null

    // This pass picks up only __typename. All other fields are left for the fragment adapter,
    // which reads them after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onPrivorioNotFoundError: SetPublicAccessMutation.OnPrivorioNotFoundError? = null

    // A missing __typename throws IllegalStateException, since the fragment choice depends on it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    if (possibleTypes(
        "PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onPrivorioNotFoundError = PrivorioMessageErrorAdapter.fromJson(reader, customScalarAdapters)
    }

    // The returned Error always carries the type name, so callers can tell which error kind
    // arrived even when the fragment is null.
    return SetPublicAccessMutation.Error(
      __typename = __typename,
      onPrivorioNotFoundError = _onPrivorioNotFoundError
    )
  }

  /**
   * No object is opened here, so the caller must have begun one before calling.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SetPublicAccessMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onPrivorioNotFoundError != null) {
      PrivorioMessageErrorAdapter.toJson(writer, customScalarAdapters,
          value.onPrivorioNotFoundError)
    }
  }
}
