/*
 * Describes one GraphQL mutation that pairs a charger with the given Wi-Fi credentials input, and
 * the typed result it returns. The client sends the text from document() or the id from id(), and
 * serializeVariables() writes the variables. The JSON response is then parsed through adapter()
 * into Data. Data holds one payload that carries either the device's configuration, status and
 * timers, or a list of typed errors.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.PairPrivorioDataAdapter
import app.privorio.adapter.ScheduleInputAdapter
import app.privorio.input.PairPrivorioUsingWifiCredentialsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType

public data class PairPrivorioUsingWifiCredentialsMutation(
  public val input: PairPrivorioUsingWifiCredentialsInput,
) : Mutation<PairPrivorioUsingWifiCredentialsMutation.Data> {
  /**
   * The field list in this text must stay matched to the data classes below, because the parsed
   * response holds only the fields selected here.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The whole operation instance is passed to the adapter that writes the variables, rather than
    // only the input value.
    ScheduleInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper makes the adapter read the payload as a JSON object around the adapter's own
   * fields.
   */
  public override fun adapter(): Adapter<Data> = PairPrivorioDataAdapter.obj()

  /**
   * Apollo uses this id in place of the full document when persisted queries are enabled.
   */
  public override fun id(): String = OPERATION_ID

  // Root field without a selection set: responses are read through adapter().
  public override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  public data class Data(
    public val pairPrivorioUsingWifiCredentials: PairPrivorioUsingWifiCredentials,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a successful pairing and a failed one share this shape, and
   * callers must check both.
   */
  public data class PairPrivorioUsingWifiCredentials(
    public val privorio: Privorio?,
    public val errors: List<Error>?,
  )

  /**
   * The id field is declared as Any, like the other custom scalar fields below, so callers must
   * cast it to a concrete type before using it.
   */
  public data class Privorio(
    public val id: Any,
    public val configuration: Configuration,
    public val status: Status,
    public val timers: List<Timer>,
  )

  public data class Configuration(
    public val pairingStatus: PairingStatus,
    public val type: PrivorioType,
    public val hasLockableSocket: Boolean,
    public val circuitFuseAmps: Int,
    public val accessMode: PrivorioAccess,
    public val chargingCableLockStatus: ChargingCableLockStatus,
    public val chargingAmpLimit: Int,
    public val dischargeAmpLimit: Int,
    /**
     * Hardware model identifier
     */
    public val model: PrivorioModel,
    /**
     * A tz database zone id for this wall box.
     */
    public val timeZoneId: String,
  )

  public data class Status(
    public val connectivityStatus: ConnectivityStatus,
    public val chargingState: ChargingState,
    public val chargingPowerW: Int,
    public val chargingCurrentOffered: Double,
    public val chargingCurrentImport: Double,
    public val isSessionPaused: Boolean,
    public val delay: Delay?,
    /**
     * If this is true, the wall box is probably not charging. If this is false, the wall box may
     * still be in charging state.
     */
    public val probablyNotCharging: Boolean,
  )

  /**
   * Status holds this as nullable, so it is null when the response has no delay object.
   */
  public data class Delay(
    public val action: DelayedAction,
    public val start: Any,
    /**
     * Duration of the delayed action
     */
    public val duration: Any,
  )

  /**
   * The startTime and endTime fields are untyped scalars, and days lists every weekday on which
   * the timer repeats.
   */
  public data class Timer(
    public val id: String,
    public val isEnabled: Boolean,
    public val startTime: Any,
    public val endTime: Any,
    /**
     * Day on which a time table does repeat
     */
    public val days: List<DayOfWeek>,
    /**
     * True if an update of this timer is in progress. False if not.
     */
    public val pendingConfirmation: Boolean,
  )

  /**
   * __typename names the concrete error type. The matching on-field is set only when it is
   * PrivorioAlreadyPairedError or IncorrectCredentialsError, so any other error type leaves both
   * on-fields null.
   */
  public data class Error(
    public val __typename: String,
    public val onPrivorioAlreadyPairedError: OnPrivorioAlreadyPairedError?,
    public val onIncorrectCredentialsError: OnIncorrectCredentialsError?,
  )

  public data class OnPrivorioAlreadyPairedError(
    /**
     * An explanation of the error.
     */
    public val message: String,
  )

  public data class OnIncorrectCredentialsError(
    /**
     * An explanation of the error.
     */
    public val message: String,
  )

  public companion object {
    // This value is returned by id() and must stay paired with the exact document text below.
    public const val OPERATION_ID: String =
        "2307bf63e75bf1592b1a78af1a749767874ef7b4c370c622e3014e30f84fc275"

    // The dollar signs are escaped so that $input stays literal GraphQL variable syntax instead of
    // becoming a Kotlin string template.
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation PairPrivorioUsingWifiCredentials(\$input: PairPrivorioUsingWifiCredentialsInput!) { pairPrivorioUsingWifiCredentials(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioAlreadyPairedError { message } ... on IncorrectCredentialsError { message } } } }"

    // This must equal the operation name written in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "PairPrivorioUsingWifiCredentials"
  }
}
