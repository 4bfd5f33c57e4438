/*
 * Defines a GraphQL mutation that sets a charging amp limit, built on Apollo's Mutation interface.
 * The operation carries one SetChargingAmpLimitInput, and PrivorioInputDataAdapter writes it out
 * as the variables. SetChargingAmpLimitAdapter reads the response into the nested Data classes.
 * Those classes follow the selection in the companion's query text field for field, so the two
 * must change together. The response returns the updated privorio with its configuration, status
 * and timers, plus a list of typed errors.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.SetChargingAmpLimitAdapter
import app.privorio.adapter.PrivorioInputDataAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import app.privorio.input.SetChargingAmpLimitInput
import com.apollographql.apollo3.api.json.JsonWriter

class SetChargingAmpLimitMutation(
  val input: SetChargingAmpLimitInput,
) : Mutation<SetChargingAmpLimitMutation.Data> {
  // Writes this operation's variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation rather than only input, so the adapter takes the input value from
    // this instance.
    PrivorioInputDataAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> {
    return SetChargingAmpLimitAdapter.obj()
  }

  // Id of the operation.
  override fun id(): String = "74b8c973d0bdfe2573d3ae403344144ab5054252ce167068c02af4241e15b3f2"

  // The GraphQL document.
  override fun document(): String = OperationDocument.document()

  /**
   * Equality rests on input alone, so two instances built from equal inputs are equal; hashCode
   * below hashes input alone to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SetChargingAmpLimitMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * Matches the operation name declared in the document string.
   */
  override fun name(): String = "SetChargingAmpLimit"
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun toString(): String = "SetChargingAmpLimitMutation(input=$input)"

  companion object OperationDocument {
    /**
     * The dollar signs are escaped so Kotlin keeps $input as a GraphQL variable instead of
     * interpolating it; the variable is declared non-null, which the non-null input property
     * satisfies.
     */
    fun document(): String =
        "mutation SetChargingAmpLimit(\$input: SetChargingAmpLimitInput!) { setChargingAmpLimit(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } ... on PrivorioNotConnectedError { message } ... on ParameterOutOfRangeError { message } } } }"
  }

  /**
   * Wraps the single root field, which is non-null here even though both of its members may be
   * null.
   */
  data class Data(
    val setChargingAmpLimit: SetChargingAmpLimit,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a response may hold a privorio, errors, both or neither; check
   * each before use.
   */
  data class SetChargingAmpLimit(
    val privorio: Privorio?,
    val errors: List<Error>?,
  )

  /**
   * id is typed Any, like the timer and delay times, so callers must convert it themselves; no
   * concrete type is fixed in this code.
   */
  data class Privorio(
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>,
  )

  data class Configuration(
    val pairingStatus: PairingStatus,
    val type: PrivorioType,
    val hasLockableSocket: Boolean,
    val circuitFuseAmps: Int,
    val accessMode: PrivorioAccess,
    val chargingCableLockStatus: ChargingCableLockStatus,
    val chargingAmpLimit: Int,
    val dischargeAmpLimit: Int,
    val model: PrivorioModel,
    val timeZoneId: String,
  )

  /**
   * delay is the only nullable status field; power is an Int in watts, while both currents are
   * Doubles.
   */
  data class Status(
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val chargingCurrentOffered: Double,
    val chargingCurrentImport: Double,
    val isSessionPaused: Boolean,
    val delay: Delay?,
    val probablyNotCharging: Boolean,
  )

  data class Timer(
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>,
    val pendingConfirmation: Boolean,
  )

  /**
   * __typename names the concrete error type, and each on field pairs with one inline fragment in
   * the query; all three are nullable, so an error matching none of the fragments carries only its
   * __typename.
   */
  data class Error(
    val __typename: String,
    val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
    val onPrivorioNotConnectedError: OnPrivorioNotConnectedError?,
    val onParameterOutOfRangeError: OnParameterOutOfRangeError?,
  )

  /**
   * start and duration are untyped values, like the timer times, and need conversion before use.
   */
  data class Delay(
    val action: DelayedAction,
    val start: Any,
    val duration: Any,
  )

  /**
   * Each of the three fragment classes holds only the message selected for its error type.
   */
  data class OnPrivorioNotFoundError(
    val message: String,
  )

  data class OnPrivorioNotConnectedError(
    val message: String,
  )

  data class OnParameterOutOfRangeError(
    val message: String,
  )
}
