package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.CreateTimerMutationAdapter
import app.privorio.adapter.ScheduleInputAdapter4
import app.privorio.input.CreateTimerInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.privorio.data.type.DayOfWeek

data class CreateTimerMutation(
    val input: CreateTimerInput
) : Mutation<CreateTimerMutation.Data> {

    override fun id() = "dbbf27fcd86a0e90f53444b8b07aff7852ce9b4004745337c7eaf50ec15e1539"

    override fun name() = "CreateTimer"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun document() = document

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ScheduleInputAdapter4.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateTimerMutationAdapter.obj()

    data class Data(
        val createTimer: CreateTimer
    ) : Mutation.Data

    data class CreateTimer(
        val privorioTimer: PrivorioTimer?,
        val errors: List<Error>?
    )

    /**
     * __typename is always selected, but onPrivorioNotFoundError is set only when that type is
     * PrivorioNotFoundError; other error types arrive with it null.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?
    )

    data class OnPrivorioNotFoundError(val message: String)

    data class PrivorioTimer(
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean
    )

    companion object Companion {
        /**
         * The \$ escapes stop Kotlin string templating, so the server receives the GraphQL
         * variable $input literally. Every field selected here must match PrivorioTimer and Error,
         * since the response is read in this shape.
         */
        val document: String
            get() = "mutation CreateTimer(\$input: CreateTimerInput!) { createTimer(input: \$input) { privorioTimer { id isEnabled startTime endTime days pendingConfirmation } errors { __typename ... on PrivorioNotFoundError { message } } } }"
    }
}
