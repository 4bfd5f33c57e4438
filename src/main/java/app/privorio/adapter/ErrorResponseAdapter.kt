/*
 * Decodes one polymorphic error entry of SetChargingAmpLimitMutation. It first scans the object
 * for __typename. Then, for each of three concrete error types the typename matches, it rewinds
 * the reader and hands the whole object to that type's fragment adapter. The result keeps the
 * typename plus one nullable field per fragment. Writing reverses this: it emits __typename, then
 * lets each present fragment add its own fields to the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.SetChargingAmpLimitMutation.Error
import app.privorio.mutation.SetChargingAmpLimitMutation.OnParameterOutOfRangeError
import app.privorio.mutation.SetChargingAmpLimitMutation.OnPrivorioNotConnectedError
import app.privorio.mutation.SetChargingAmpLimitMutation.OnPrivorioNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ErrorResponseAdapter : Adapter<Error> {

  val TYPENAME_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
    var typename: String? = null
    // The loop ends once selectName reports no further __typename key, which leaves the reader
    // past what it consumed; rewind() is only usable when this object was buffered by the caller.
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // error() throws IllegalStateException, so an entry lacking __typename fails the whole parse
    // rather than producing an Error.
    if (typename == null) error("__typename was not found")
    // Each matching fragment re-reads the object from its start.
    var onPrivorioNotFoundError: OnPrivorioNotFoundError? = null
    // For typename "PrivorioNotConnectedError" only the second check passes, so
    // onPrivorioNotConnectedError is filled and the other two stay null; a typename matching none
    // of the three still returns an Error carrying only __typename.
    if ( possibleTypes("PrivorioNotFoundError" ).evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)  ) {
      reader.rewind()
      onPrivorioNotFoundError = ErrorMessageAdapter3.fromJson(reader, customScalarAdapters)
    }
    var onPrivorioNotConnectedError: OnPrivorioNotConnectedError? = null
    if ( possibleTypes("PrivorioNotConnectedError" ).evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)  ) {
      reader.rewind()
      onPrivorioNotConnectedError = PrivorioNotConnectedErrorAdapter2.fromJson(reader, customScalarAdapters)
    }
    var onParameterOutOfRangeError: OnParameterOutOfRangeError? = null
    if ( possibleTypes("ParameterOutOfRangeError" ).evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)  ) {
      reader.rewind()
      onParameterOutOfRangeError = ParameterOutOfRangeErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    return Error(
      __typename = typename,
      onPrivorioNotFoundError = onPrivorioNotFoundError,
      onPrivorioNotConnectedError = onPrivorioNotConnectedError,
      onParameterOutOfRangeError = onParameterOutOfRangeError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before a fragment, because each fragment adapter writes its own keys,
    // such as message, next to __typename in one object.
    if (value.onPrivorioNotFoundError != null) {
      ErrorMessageAdapter3.toJson(writer, customScalarAdapters, value.onPrivorioNotFoundError)
    }
    if (value.onPrivorioNotConnectedError != null) {
      PrivorioNotConnectedErrorAdapter2.toJson(writer, customScalarAdapters, value.onPrivorioNotConnectedError)
    }
    if (value.onParameterOutOfRangeError != null) {
      ParameterOutOfRangeErrorAdapter.toJson(writer, customScalarAdapters, value.onParameterOutOfRangeError)
    }
  }
}
