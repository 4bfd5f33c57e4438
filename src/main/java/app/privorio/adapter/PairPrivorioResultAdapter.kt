/*
 * Decodes the error result of PairPrivorioUsingSerialNumberAndPukMutation, whose concrete error
 * type is told apart by __typename. fromJson first scans only for __typename. Then, for each type
 * condition that name satisfies, it rewinds the reader and lets that fragment's adapter read the
 * same object again. toJson writes __typename and lets whichever fragment is set add its own
 * fields to the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PairPrivorioResultAdapter : Adapter<PairPrivorioUsingSerialNumberAndPukMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingSerialNumberAndPukMutation.Error {
    var onPrivorioAlreadyPairedError: PairPrivorioUsingSerialNumberAndPukMutation.OnPrivorioAlreadyPairedError? = null
    var onIncorrectCredentialsError: PairPrivorioUsingSerialNumberAndPukMutation.OnIncorrectCredentialsError? = null
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename no type condition can be checked, so a missing name fails with
    // IllegalStateException instead of returning an error with no fragments.
    val __typename0 = __typename
    check(__typename0 != null) {
      "__typename was not found"
    }

    // Each matching fragment is read again from the start of the object
    if (possibleTypes("PrivorioAlreadyPairedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename0,
        customScalarAdapters.adapterContext, null)) {
      // The scan above has already consumed fields. Rewinding lets the fragment adapter read the
      // object's fields from the beginning.
      reader.rewind()
      onPrivorioAlreadyPairedError = PrivorioNotConnectedErrorMessageAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("IncorrectCredentialsError").evaluate(customScalarAdapters.adapterContext.variables(), __typename0,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onIncorrectCredentialsError = MessageErrorAdapter.fromJson(reader, customScalarAdapters)
    }

    // Each condition names a single type, so at most one fragment is set. For __typename
    // "IncorrectCredentialsError", only onIncorrectCredentialsError is filled, and for any other
    // name both stay null.
    return PairPrivorioUsingSerialNumberAndPukMutation.Error(
      __typename = __typename0,
      onPrivorioAlreadyPairedError = onPrivorioAlreadyPairedError,
      onIncorrectCredentialsError = onIncorrectCredentialsError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingSerialNumberAndPukMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, so an error with neither fragment is written as just its
    // __typename.
    if (value.onPrivorioAlreadyPairedError != null) {
      PrivorioNotConnectedErrorMessageAdapter.toJson(writer, customScalarAdapters, value.onPrivorioAlreadyPairedError)
    }
    if (value.onIncorrectCredentialsError != null) {
      MessageErrorAdapter.toJson(writer, customScalarAdapters, value.onIncorrectCredentialsError)
    }
  }
}
