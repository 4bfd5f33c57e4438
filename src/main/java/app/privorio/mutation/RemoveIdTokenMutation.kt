/*
 * Sends the removeIdToken GraphQL mutation through Apollo. It wraps a TokenInput as its variables,
 * which MutationInputAdapter writes, and RemoveIdTokenAdapter reads the response into the nested
 * Data classes. The document text, operation name and fixed id identify the operation.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.MutationInputAdapter
import app.privorio.adapter.RemoveIdTokenAdapter
import app.privorio.input.TokenInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveIdTokenMutation(
    val input: TokenInput
) : Mutation<RemoveIdTokenMutation.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole operation object, not just input, is passed to MutationInputAdapter to write
        // the variables.
        MutationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RemoveIdTokenAdapter.obj()

    override fun id(): String = "bd39ff9c5e73ca168069bac897e1415c336508fe557acd211bf0b970f2f9c0ac"

    override fun document(): String = Document2.text()

    override fun name(): String = "RemoveIdToken"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    data class Data(
        val removeIdToken: RemoveIdToken
    ) : Mutation.Data

    /**
     * The query selects both fields, but either can be null in the response.
     */
    data class RemoveIdToken(
        val mutationResult: MutationResult?,
        val errors: List<Error>?
    )

    data class MutationResult(
        val isSuccessful: Boolean
    )

    /**
     * The query asks for message only on OperationNotSupportedError, so other error types carry
     * just __typename.
     */
    data class Error(
        val __typename: String,
        val onOperationNotSupportedError: OnOperationNotSupportedError?
    )

    data class OnOperationNotSupportedError(
        val message: String
    )

    companion object Document2 {
        /**
         * The dollar signs are escaped so that Kotlin keeps $input as literal GraphQL variable
         * syntax.
         */
        fun text(): String =
            "mutation RemoveIdToken(\$input: RemoveIdTokenInput!) { removeIdToken(input: \$input) { mutationResult { isSuccessful } errors { __typename ... on OperationNotSupportedError { message } } } }"
    }
}
