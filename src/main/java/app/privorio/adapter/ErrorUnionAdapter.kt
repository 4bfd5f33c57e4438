/*
 * Reads and writes the ConfirmTimerMutation error union, whose concrete kind is known only from
 * __typename. fromJson first scans the object for __typename alone. Then, for each fragment whose
 * type name matches, it rewinds the reader so the fragment adapter can read the same object again
 * from its start. toJson writes __typename and then lets each present fragment adapter add its
 * fields to the same open object, without a nested object.
 */
package app.privorio.adapter

import app.privorio.mutation.ConfirmTimerMutation.Error
import app.privorio.mutation.ConfirmTimerMutation.OnTimerNotFoundError
import app.privorio.mutation.ConfirmTimerMutation.OnPrivorioNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ErrorUnionAdapter : Adapter<Error> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename no fragment can be chosen, so the read fails with IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each stays null unless its type name equals __typename; a typename such as "OtherError"
    // leaves both null and keeps only __typename.
    var privorioNotFoundError2: OnPrivorioNotFoundError? = null
    var timerNotFoundError: OnTimerNotFoundError? = null

    // Each matching fragment reads the object again from its start.
    if (possibleTypes("PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // rewind needs a reader that can go back, such as the buffered one obj(true) provides, so
      // this adapter has to be read through such a wrapper.
      reader.rewind()
      privorioNotFoundError2 = MessageResultAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("TimerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      timerNotFoundError = SingleMessageAdapter.fromJson(reader, customScalarAdapters)
    }
    return Error(
      __typename = __typename,
      onPrivorioNotFoundError = privorioNotFoundError2,
      onTimerNotFoundError = timerNotFoundError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Error
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onPrivorioNotFoundError != null) {
      MessageResultAdapter.toJson(writer, customScalarAdapters, value.onPrivorioNotFoundError)
    }
    if (value.onTimerNotFoundError != null) {
      SingleMessageAdapter.toJson(writer, customScalarAdapters, value.onTimerNotFoundError)
    }
  }
}
