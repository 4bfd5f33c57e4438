/*
 * Converts AddIdTokenMutation.AddIdToken, which carries an optional mutationResult object and an
 * optional list of errors, between JSON and Kotlin. Both fields may be null or absent, so fromJson
 * never fails on a missing field and toJson writes null for either.
 */
package app.privorio.adapter

import app.privorio.mutation.AddIdTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter : Adapter<AddIdTokenMutation.AddIdToken> {

  val RESPONSE_NAMES: List<String> = listOf("mutationResult", "errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddIdTokenMutation.AddIdToken {
    var mutationResult: AddIdTokenMutation.MutationResult? = null
    var errors: List<AddIdTokenMutation.Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mutationResult = AddIdTokenResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each error element goes through obj(true), which buffers the whole element before
        // AddIdTokenResultAdapter reads it. The list itself may be null, but its elements may not.
        1 -> errors = AddIdTokenResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is used here: a response carrying only errors yields mutationResult = null.
    return AddIdTokenMutation.AddIdToken(
      mutationResult = mutationResult,
      errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddIdTokenMutation.AddIdToken) {
    writer.name("mutationResult")
    AddIdTokenResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mutationResult)

    writer.name("errors")
    AddIdTokenResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
