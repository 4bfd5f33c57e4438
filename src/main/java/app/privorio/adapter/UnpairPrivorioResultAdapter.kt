/*
 * fromJson makes two passes over one JSON object. The first only looks for __typename; when that
 * names PrivorioNotFoundError, the reader is rewound and PrivorioNotFoundErrorAdapter reads the
 * object again. toJson writes __typename and then, only when the fragment is present, the
 * fragment's fields into that same object, so its message sits beside __typename rather than in a
 * nested object.
 */
package app.privorio.adapter

import app.privorio.mutation.UnpairPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads an unpair error whose concrete shape depends on its __typename. The extra fields are read
 * only for a PrivorioNotFoundError.
 */
object UnpairPrivorioResultAdapter: Adapter<UnpairPrivorioMutation.Error> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnpairPrivorioMutation.Error {
    var __typename: String? = null
    var onPrivorioNotFoundError: UnpairPrivorioMutation.OnPrivorioNotFoundError? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, since the type check below needs it.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // For any other typename, onPrivorioNotFoundError stays null and only __typename is kept.
    if (possibleTypes("PrivorioNotFoundError").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null
    )) {
      // The loop has already consumed __typename, so rewinding lets the second reader start from
      // the object's first key.
      reader.rewind()
      onPrivorioNotFoundError = PrivorioNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    // For a PrivorioNotFoundError with a message, the result holds both the typename and the
    // fragment. For another typename, only __typename is set.
    return UnpairPrivorioMutation.Error(
      __typename = __typename,
      onPrivorioNotFoundError = onPrivorioNotFoundError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnpairPrivorioMutation.Error,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onPrivorioNotFoundError != null) 
    {
      PrivorioNotFoundErrorAdapter.toJson(writer, customScalarAdapters,
          value.onPrivorioNotFoundError)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
