/*
 * Reads and writes the RemoveIdToken payload, which holds an optional mutationResult and an
 * optional list of errors. Both fields go through nullable(), so a missing or null key yields null
 * rather than failing. toJson always writes both keys, with null where a value is absent.
 */
package app.privorio.adapter

import app.privorio.mutation.RemoveIdTokenMutation.Error
import app.privorio.mutation.RemoveIdTokenMutation.MutationResult
import app.privorio.mutation.RemoveIdTokenMutation.RemoveIdToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MutationPayloadAdapter : Adapter<RemoveIdToken> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "mutationResult",
    "errors"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveIdToken {
    var mutationResult: MutationResult? = null
    var errors: List<Error>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mutationResult = SuccessResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each error object in memory so the element adapter can rewind and read
        // it more than once. The list itself may be null, but its elements may not.
        1 -> errors = OperationResultAdapter.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return RemoveIdToken(
      mutationResult = mutationResult,
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveIdToken) {
    writer.name("mutationResult")
    SuccessResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mutationResult)
    writer.name("errors")
    OperationResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.errors)
  }
}
