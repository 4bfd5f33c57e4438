/*
 * Describes the DisableTimer GraphQL mutation for the Apollo runtime. The constructor holds the
 * DisableTimerInput. serializeVariables passes the whole mutation to ScheduleInputAdapter2, which
 * writes the request variables. adapter() returns DisableTimerAdapter, which reads the reply into
 * Data. Unlike a delete, the reply carries the full PrivorioTimer, so a caller can refresh its
 * copy of the timer, including isEnabled and pendingConfirmation, from the same response. Errors
 * can be PrivorioNotFoundError or TimerNotFoundError, each exposing a message. These classes, the
 * document string and both adapters describe the same shape and must change together.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.DisableTimerAdapter
import app.privorio.adapter.ScheduleInputAdapter2
import app.privorio.input.DisableTimerInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.privorio.data.type.DayOfWeek

data class DisableTimerMutation(
    val input: DisableTimerInput
) : Mutation<DisableTimerMutation.Data> {

    override fun id() = "f61fdf0f5c3a70d7d8ed28f4f0b930a5f1df679f8aba286789093959b1469624"

    override fun name() = "DisableTimer"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun document() = document

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ScheduleInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps DisableTimerAdapter as an object adapter, so the reply's JSON object is read
     * field by field into Data.
     */
    override fun adapter(): Adapter<Data> = DisableTimerAdapter.obj()

    data class Data(
        val disableTimer: DisableTimer
    ) : Mutation.Data

    /**
     * Both privorioTimer and errors are nullable, so read errors before using the timer.
     */
    data class DisableTimer(
        val privorioTimer: PrivorioTimer?,
        val errors: List<Error>?
    )

    /**
     * __typename is always selected. onPrivorioNotFoundError and onTimerNotFoundError each match
     * one inline fragment in document, and a fragment applies only when __typename names its type.
     * An error of any other type has __typename set and both fields null.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onTimerNotFoundError: OnTimerNotFoundError?
    )

    data class OnPrivorioNotFoundError(val message: String)

    data class OnTimerNotFoundError(val message: String)

    /**
     * startTime and endTime are typed Any, so callers cast them to whatever type the adapter
     * produces. days holds DayOfWeek values in the order the server sends them.
     */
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
         * The \$ escapes stop Kotlin interpolation, so $input reaches the server as a GraphQL
         * variable. Selected fields must match DisableTimer, PrivorioTimer and Error.
         */
        val document: String
            get() = "mutation DisableTimer(\$input: DisableTimerInput!) { disableTimer(input: \$input) { privorioTimer { id isEnabled startTime endTime days pendingConfirmation } errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"
    }
}
