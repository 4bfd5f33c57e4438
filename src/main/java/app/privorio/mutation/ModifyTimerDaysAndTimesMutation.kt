/*
 * Declares an Apollo Kotlin mutation that sends one input object and gets back a timer and a list
 * of typed errors. serializeVariables writes the variables, the server runs the document string,
 * and adapter() parses the reply into Data and its nested classes. The nested classes follow the
 * selection set in the document, so changing one means changing the other.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.InputWrapperAdapter
import app.privorio.adapter.ModifyTimerDaysAndTimesDataAdapter
import app.privorio.input.ModifyTimerDaysAndTimesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.galrebex.privorio.data.type.DayOfWeek
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The input is the only variable, and as a data-class property it also decides equality.
 */
data class ModifyTimerDaysAndTimesMutation(
    val input: ModifyTimerDaysAndTimesInput,
) : Mutation<ModifyTimerDaysAndTimesMutation.Data> {

    companion object {
        /**
         * The ${"$"} template puts a literal dollar sign in the string, so $input reaches the
         * server as a GraphQL variable.
         */
        val document: String
            get() = "mutation ModifyTimerDaysAndTimes(${"$"}input: ModifyTimerDaysAndTimesInput!) { modifyTimerDaysAndTimes(input: ${"$"}input) { privorioTimer { id isEnabled startTime endTime days pendingConfirmation } errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"
    }

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole operation is passed in, and the adapter reads input from it.
        InputWrapperAdapter.toJson(
            writer, customScalarAdapters, this
        )
    }

    // Adapter for the response data.
    override fun adapter(): Adapter<Data> = ModifyTimerDaysAndTimesDataAdapter.obj()

    // Operation id.
    override fun id(): String = "188b1699bd746264a362cb58dcd971bf9e03fe25b8b1476f83c17aff52273153"

    // Operation document.
    override fun document(): String = Companion.document

    /**
     * Must match the operation name in the document.
     */
    override fun name(): String = "ModifyTimerDaysAndTimes"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    data class Data(
        val modifyTimerDaysAndTimes: ModifyTimerDaysAndTimes,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a reply may carry a timer, errors, both or neither.
     */
    data class ModifyTimerDaysAndTimes(
        val privorioTimer: PrivorioTimer?,
        val errors: List<Error>?,
    )

    /**
     * startTime and endTime are typed Any, so callers must cast them before use.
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
     * __typename tells which fragment field is set; for any other error type both are null.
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
}
