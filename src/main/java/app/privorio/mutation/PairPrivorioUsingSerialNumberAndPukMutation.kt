/*
 * Defines an Apollo Kotlin GraphQL mutation that pairs a privorio using the serial number and PUK
 * carried in its input. serializeVariables hands the writer and this operation to
 * ChargerInputAdapter2, and the response is read by PairPrivorioAdapter into the nested data
 * classes. Those classes mirror the selection set in DOCUMENT: the single root field holds a
 * nullable Privorio with configuration, status and timers, plus a nullable list of typed errors.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ChargerInputAdapter2
import app.privorio.adapter.PairPrivorioAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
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
import app.privorio.input.PairPrivorioUsingSerialNumberAndPukInput
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Being a data class, two mutations with equal input compare equal and share a hash code.
 */
data class PairPrivorioUsingSerialNumberAndPukMutation(
  val input: PairPrivorioUsingSerialNumberAndPukInput,
) : Mutation<PairPrivorioUsingSerialNumberAndPukMutation.Data> {
  // Serializes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole operation is passed, not just input, so the adapter reads input from this object.
    ChargerInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> = PairPrivorioAdapter.obj()

  // Operation id.
  override fun id(): String =
      "b3e502b4fe765d6e7c97fdc2a6a15fd0821e4e2fad1978589212cad39b177c5d"

  // GraphQL document.
  override fun document(): String = DOCUMENT

  /**
   * Must match the operation name declared in DOCUMENT.
   */
  override fun name(): String = "PairPrivorioUsingSerialNumberAndPuk"
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * The root field is non-null here, matching the one root selection in DOCUMENT.
   */
  data class Data(val pairPrivorioUsingSerialNumberAndPuk: PairPrivorioUsingSerialNumberAndPuk) : Mutation.Data

  /**
   * Both fields are nullable, so callers must handle a result with no privorio and no errors list.
   */
  data class PairPrivorioUsingSerialNumberAndPuk(
    val privorio: Privorio?,
    val errors: List<Error>?,
  )

  /**
   * id is typed Any, so callers receive whatever the adapter produces and must check its type
   * before use.
   */
  data class Privorio(
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>,
  )

  /**
   * Fields follow the order of the configuration selection in DOCUMENT.
   */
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
   * delay is the only nullable field in this class, so callers must handle its absence.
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

  /**
   * start and duration are typed Any and need a type check before use.
   */
  data class Delay(
    val action: DelayedAction,
    val start: Any,
    val duration: Any,
  )

  /**
   * startTime and endTime are typed Any, like the Delay times.
   */
  data class Timer(
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>,
    val pendingConfirmation: Boolean,
  )

  /**
   * The two nullable fields match the two inline fragments in DOCUMENT, so an error of any other
   * type carries only __typename.
   */
  data class Error(
    val __typename: String,
    val onPrivorioAlreadyPairedError: OnPrivorioAlreadyPairedError?,
    val onIncorrectCredentialsError: OnIncorrectCredentialsError?,
  )

  /**
   * message is selected only within the PrivorioAlreadyPairedError fragment.
   */
  data class OnPrivorioAlreadyPairedError(
    val message: String,
  )

  /**
   * message is selected only within the IncorrectCredentialsError fragment.
   */
  data class OnIncorrectCredentialsError(
    val message: String,
  )

  /**
   * Holds DOCUMENT, which document() returns.
   */
  companion object {
    // A getter rebuilds the string on each access; ${'$'} yields a literal dollar sign, so $input
    // reaches the server instead of being read as a Kotlin template.
    val DOCUMENT: String
      get() =
          """mutation PairPrivorioUsingSerialNumberAndPuk(${'$'}input: PairPrivorioUsingSerialNumberAndPukInput!) { pairPrivorioUsingSerialNumberAndPuk(input: ${'$'}input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioAlreadyPairedError { message } ... on IncorrectCredentialsError { message } } } }"""
  }
}
