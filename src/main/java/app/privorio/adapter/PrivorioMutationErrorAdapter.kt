/*
 * Parses the polymorphic error items of PauseChargingMutation. fromJson first scans only for
 * __typename and then tests it against three error type names. For a match it rewinds the reader
 * and hands the whole object to that type's fragment adapter, so at most one of the three fragment
 * fields is set. toJson writes __typename and then lets whichever fragment is present write its
 * own fields into the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PrivorioMutationErrorAdapter: Adapter<PauseChargingMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PauseChargingMutation.Error {
    var __typename: String? = null

    // Only __typename is listed, so this first pass collects nothing else. The remaining fields
    // are read later by the fragment adapter after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _onPrivorioNotFoundError: PauseChargingMutation.OnPrivorioNotFoundError? = null
    var _onPrivorioNotConnectedError: PauseChargingMutation.OnPrivorioNotConnectedError? = null
    var _onOperationNotSupportedError: PauseChargingMutation.OnOperationNotSupportedError? = null

    // Without __typename no fragment can be chosen, so a missing name is an error rather than an
    // empty result.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each possibleTypes check lists a single distinct type name, so at most one branch runs. For
    // example, __typename "PrivorioNotConnectedError" fails this check and passes the next,
    // leaving onPrivorioNotFoundError and onOperationNotSupportedError null. An unknown name sets
    // none of the three.
    if (possibleTypes(
        "PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onPrivorioNotFoundError =
          ResponseMessageErrorAdapter.fromJson(reader,
          customScalarAdapters)
    }

    if (possibleTypes(
        "PrivorioNotConnectedError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onPrivorioNotConnectedError =
          QueryMessageErrorAdapter.fromJson(reader,
          customScalarAdapters)
    }

    if (possibleTypes(
        "OperationNotSupportedError").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      _onOperationNotSupportedError =
          MutationMessageErrorAdapter.fromJson(reader,
          customScalarAdapters)
    }

    // __typename cannot be null here because of the check above, so it is passed without !!.
    // Callers can still read the type name when no fragment matched.
    return PauseChargingMutation.Error(
      __typename = __typename,
      onPrivorioNotFoundError = _onPrivorioNotFoundError,
      onPrivorioNotConnectedError = _onPrivorioNotConnectedError,
      onOperationNotSupportedError = _onOperationNotSupportedError
    )
  }

  /**
   * Writes into an object the caller has opened, with fragment fields following __typename in that
   * same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseChargingMutation.Error) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onPrivorioNotFoundError != null) {
      ResponseMessageErrorAdapter.toJson(writer,
          customScalarAdapters, value.onPrivorioNotFoundError)
    }
    if (value.onPrivorioNotConnectedError != null) {
      QueryMessageErrorAdapter.toJson(writer,
          customScalarAdapters, value.onPrivorioNotConnectedError)
    }
    if (value.onOperationNotSupportedError != null) {
      MutationMessageErrorAdapter.toJson(writer,
          customScalarAdapters, value.onOperationNotSupportedError)
    }
  }
}
