package app.privorio.mutation

import app.privorio.adapter.DeleteTimerDataAdapter
import app.privorio.adapter.PrivorioInputWrapperAdapter
import app.privorio.input.DeleteTimerInput
import com.apollographql.apollo3.api.C_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.z_2

data class DeleteTimerMutation(
    val input: DeleteTimerInput
) : z_2<DeleteTimerMutation.Data> {

    override fun c() = "88c5113fcdef14501a267586c96cb9d782f156d29d163ff6763b4d92681f7469"

    override fun name() = "DeleteTimer"

    override fun d() = document

    override fun a(writer: g4.d_2, customScalarAdapters: p_2) {
        PrivorioInputWrapperAdapter.b(writer, customScalarAdapters, this)
    }

    override fun b(): b_2<Data> = d_2.d(DeleteTimerDataAdapter)

    data class Data(
        val deleteTimer: DeleteTimer
    ) : C_2.a_2

    /**
     * Both fields are nullable, so check errors before relying on id.
     */
    data class DeleteTimer(
        val id: String?,
        val errors: List<Error>?
    )

    /**
     * __typename is always present; at most one of the two fragment fields is non-null, the one
     * whose type matches __typename.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onTimerNotFoundError: OnTimerNotFoundError?
    )

    data class OnPrivorioNotFoundError(val message: String)

    data class OnTimerNotFoundError(val message: String)

    companion object Companion {
        /**
         * Escaped \$ keeps $input a GraphQL variable rather than a Kotlin template. The selection
         * must stay in step with the classes above.
         */
        val document: String
            get() = "mutation DeleteTimer(\$input: DeleteTimerInput!) { deleteTimer(input: \$input) { id errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"
    }
}
