/*
 * Defines the ConfirmTimer GraphQL mutation for Apollo Kotlin, built the same way as the other
 * mutation. Variables are written by PrivorioFilterInputAdapter from the whole operation, and
 * responses are parsed by ConfirmTimerDataAdapter into the classes below. The result holds either
 * the confirmed timer with its schedule and pending flag, or a list of typed errors. The selection
 * set in OPERATION_DOCUMENT, these classes and the adapter must stay in step.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ConfirmTimerDataAdapter
import app.privorio.adapter.PrivorioFilterInputAdapter
import app.privorio.input.ConfirmTimerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.privorio.data.type.DayOfWeek

data class ConfirmTimerMutation(
  val input: ConfirmTimerInput,
) : Mutation<ConfirmTimerMutation.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter is given this operation rather than just input.
    PrivorioFilterInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ConfirmTimerDataAdapter.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  companion object {
    const val OPERATION_ID: String =
        "8c3f1f72332fbb44fbce08d3e0f7883ba5cf044c1ff1501b4f16d81a0d6b3b08"

    // The dollar signs are escaped so Kotlin leaves $input in place as a GraphQL variable.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ConfirmTimer(\$input: ConfirmTimerInput!) { confirmTimer(input: \$input) { privorioTimer { id isEnabled startTime endTime days pendingConfirmation } errors { __typename ... on PrivorioNotFoundError { message } ... on TimerNotFoundError { message } } } }"

    const val OPERATION_NAME: String = "ConfirmTimer"
  }

  /**
   * privorioTimer and errors are both nullable, so callers must handle a response carrying only
   * one of them, or neither.
   */
  data class ConfirmTimer(
    val privorioTimer: PrivorioTimer?,
    val errors: List<Error>?,
  )

  data class Data(
    val confirmTimer: ConfirmTimer,
  ) : Mutation.Data

  /**
   * startTime and endTime are typed Any, so consumers must cast them to whatever type the adapter
   * produces.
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
   * Each error object has one __typename, so it can match at most one of the two inline fragments,
   * and the other field stays null.
   */
  data class Error(
    val __typename: String,
    val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
    val onTimerNotFoundError: OnTimerNotFoundError?,
  )

  data class OnTimerNotFoundError(
    val message: String,
  )

  data class OnPrivorioNotFoundError(
    val message: String,
  )
}
