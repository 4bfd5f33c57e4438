/*
 * Describes the DeleteTimer GraphQL mutation for the Apollo runtime. The constructor holds the
 * DeleteTimerInput. serializeVariables passes the whole mutation to PrivorioInputWrapperAdapter,
 * which writes the request variables. adapter() returns DeleteTimerDataAdapter, which reads the
 * reply into Data. The document string asks for the deleted id and a list of typed errors, and the
 * nested classes mirror that selection. A change to the query text therefore needs matching
 * changes to these classes and to both adapters.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.DeleteTimerDataAdapter
import app.privorio.adapter.PrivorioInputWrapperAdapter
import app.privorio.input.DeleteTimerInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation

data class DeleteTimerMutation(
    val input: DeleteTimerInput
) : Mutation<DeleteTimerMutation.Data> {

    override fun id() = "88c5113fcdef14501a267586c96cb9d782f156d29d163ff6763b4d92681f7469"

    override fun name() = "DeleteTimer"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun document() = document

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PrivorioInputWrapperAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeleteTimerDataAdapter.obj()

    data class Data(
        val deleteTimer: DeleteTimer
    ) : Mutation.Data

    /**
     * Both id and errors are nullable, so a caller checks errors before relying on the id.
     */
    data class DeleteTimer(
        val id: String?,
        val errors: List<Error>?
    )

    /**
     * __typename is always selected. Each on… field matches one inline fragment in document, and
     * that fragment applies only when __typename names its type.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onTimerNotFoundError: OnTimerNotFoundError?
    )

    data class OnPrivorioNotFoundError(val message: String)

    data class OnTimerNotFoundError(val message: String)

    companion object Companion {
        val document: String
            get() = "mutation DeleteTimer(\$input: DeleteTimerInput!) { deleteTimer(input: \$input) { id errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"
    }
}
