/*
 * Describes the EnableTimer GraphQL mutation for Apollo. It writes its one EnableTimerInput as
 * variables through InputTypeAdapter and reads the reply through EnableTimerDataAdapter into the
 * nested Data classes. The fields chosen in document() must match those classes field for field,
 * so a change to either one also means a change to the adapter.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.EnableTimerDataAdapter
import app.privorio.adapter.InputTypeAdapter
import app.privorio.input.EnableTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.DayOfWeek

data class EnableTimerMutation(
    val input: EnableTimerInput,
) : Mutation<EnableTimerMutation.Data> {
    override fun adapter(): Adapter<Data> = EnableTimerDataAdapter.obj()

    override fun id(): String = "cb9e68b5cb02e8d624eec0e18dfb73f3ca68ebb9202f3afaad9ec84087792fbc"

    override fun document(): String = Companion.document()

    override fun name(): String = "EnableTimer"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The whole mutation is passed in, and input must be written under the $input name that
        // document() declares.
        InputTypeAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val enableTimer: EnableTimer,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so success and failure share one shape. Callers should check
     * errors as well as privorioTimer.
     */
    data class EnableTimer(
        val privorioTimer: PrivorioTimer?,
        val errors: List<Error>?,
    )

    /**
     * startTime and endTime are Any, so readers must check or cast their runtime type.
     */
    data class PrivorioTimer(
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean,
    )

    /**
     * Only the fragment that matches __typename is filled. A PrivorioNotFoundError item sets
     * onPrivorioNotFoundError and leaves the other null, and any other error type leaves both
     * null.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onTimerNotFoundError: OnTimerNotFoundError?,
    )

    data class OnPrivorioNotFoundError(
        val message: String,
    )

    data class OnTimerNotFoundError(
        val message: String,
    )

    companion object {
        /**
         * The dollar signs are escaped so that Kotlin does not read $input as a string template.
         */
        fun document(): String =
            "mutation EnableTimer(\$input: EnableTimerInput!) { enableTimer(input: \$input) { privorioTimer { id isEnabled startTime endTime days pendingConfirmation } errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"
    }
}
