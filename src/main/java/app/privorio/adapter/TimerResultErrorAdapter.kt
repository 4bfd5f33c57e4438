/*
 * Parses each error item of the enableTimer result by its __typename. A first pass reads only
 * __typename. If it names PrivorioNotFoundError or TimerNotFoundError, the reader is rewound and
 * the matching fragment adapter reads the whole object again. toJson writes __typename and then
 * any present fragment into the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.EnableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Errors returned by enableTimer. PrivorioTimerDataAdapter2 reads them through obj(true), which
 * allows the rewinds below.
 */
object TimerResultErrorAdapter: Adapter<EnableTimerMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : EnableTimerMutation.Error {
    var __typename: String? = null

    // Other fields in the object are passed over here and read in the fragment pass after the
    // rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onPrivorioNotFoundError: EnableTimerMutation.OnPrivorioNotFoundError? = null
    var _onTimerNotFoundError: EnableTimerMutation.OnTimerNotFoundError? = null

    // Thrown before any fragment check, because a null type name could not be compared against
    // either type.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each check names one distinct type, so at most one fragment is filled. For example,
    // __typename "TimerNotFoundError" skips this branch and runs the next, returning an Error with
    // onPrivorioNotFoundError null. Any other name returns an Error with both fragments null.
    if (possibleTypes(
        "PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onPrivorioNotFoundError =
          FieldErrorMessageAdapter.fromJson(reader,
          customScalarAdapters)
    }

    if (possibleTypes(
        "TimerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onTimerNotFoundError =
          FieldMessageErrorAdapter.fromJson(reader,
          customScalarAdapters)
    }

    return EnableTimerMutation.Error(
      __typename = __typename,
      onPrivorioNotFoundError = _onPrivorioNotFoundError,
      onTimerNotFoundError = _onTimerNotFoundError
    )
  }

  /**
   * Writes into an object opened by the caller. Fragment fields follow __typename in that same
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableTimerMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onPrivorioNotFoundError != null) {
      FieldErrorMessageAdapter.toJson(writer,
          customScalarAdapters, value.onPrivorioNotFoundError)
    }
    if (value.onTimerNotFoundError != null) {
      FieldMessageErrorAdapter.toJson(writer,
          customScalarAdapters, value.onTimerNotFoundError)
    }
  }
}
