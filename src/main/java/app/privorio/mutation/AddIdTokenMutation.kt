/*
 * Defines one GraphQL mutation for Apollo Kotlin. Apollo writes the operation's input as variables
 * through OperationInputAdapter and takes the query text, name and id from the companion
 * constants. It then parses the response with AddIdTokenAdapter into the nested data classes
 * below. Those classes mirror the selection set in OPERATION_DOCUMENT, so a change to the query
 * text also needs matching changes in them and in the adapter.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.AddIdTokenAdapter
import app.privorio.adapter.OperationInputAdapter
import app.privorio.input.AddIdTokenInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddIdTokenMutation(
  val input: AddIdTokenInput,
) : Mutation<AddIdTokenMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OperationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it also reads the JSON object that encloses the fields.
   */
  override fun adapter(): Adapter<Data> = AddIdTokenAdapter.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  companion object {
    const val OPERATION_ID: String =
        "58ed5569e41bf169431704ad664655ba68fceee6a775ea5f59ab5e5ccffb57a8"

    // The escaped dollar signs keep $input as a GraphQL variable instead of a Kotlin string
    // template.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddIdToken(\$input: AddIdTokenInput!) { addIdToken(input: \$input) { mutationResult { isSuccessful } errors { __typename ... on OperationNotSupportedError { message } } } }"

    const val OPERATION_NAME: String = "AddIdToken"
  }

  /**
   * Both fields are nullable, so a response may hold a result, errors, both or neither, and
   * callers must check each.
   */
  data class AddIdToken(
    val mutationResult: MutationResult?,
    val errors: List<Error>?,
  )

  data class Data(
    val addIdToken: AddIdToken,
  ) : Mutation.Data

  /**
   * The onOperationNotSupportedError field matches the document's inline fragment on that type, so
   * for other error types it should be null.
   */
  data class Error(
    val __typename: String,
    val onOperationNotSupportedError: OnOperationNotSupportedError?,
  )

  data class MutationResult(
    val isSuccessful: Boolean,
  )

  data class OnOperationNotSupportedError(
    val message: String,
  )
}
