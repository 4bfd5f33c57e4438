/*
 * Defines a GraphQL mutation that sends a SetPublicAccessInput and turns the reply into nested
 * immutable data classes. A caller builds it with an input, and the Apollo runtime then takes the
 * text, name and id from the companion constants, writes variables through serializeVariables and
 * parses the reply into Data with the adapter from adapter(). Data wraps SetPublicAccess, whose
 * privorio tree of configuration, status and timers mirrors the selection set in
 * OPERATION_DOCUMENT field for field, so the document and these classes have to stay in step.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ScheduleInputAdapter3
import app.privorio.adapter.SetPublicAccessDataAdapter
import app.privorio.input.SetPublicAccessInput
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

/**
 * SetPublicAccess GraphQL mutation; the response carries the updated privorio or the errors.
 */
public data class SetPublicAccessMutation(
  public val input: SetPublicAccessInput,
) : Mutation<SetPublicAccessMutation.Data> {
  /**
   * Returns the fixed query text, so every instance sends the same document and only the variables
   * differ.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  /**
   * The whole mutation, not just input, is handed to ScheduleInputAdapter3, which writes the
   * variables JSON into writer.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ScheduleInputAdapter3.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps SetPublicAccessDataAdapter into the Adapter<Data> that reads the response object.
   */
  override fun adapter(): Adapter<Data> = SetPublicAccessDataAdapter.obj()

  public data class OnPrivorioNotFoundError(
    public val message: String,
  )

  /**
   * startTime and endTime are typed Any, like the ids and the delay's start and duration, so the
   * code here does not fix the form of their values.
   */
  public data class Timer(
    public val id: String,
    public val isEnabled: Boolean,
    public val startTime: Any,
    public val endTime: Any,
    public val days: List<DayOfWeek>,
    public val pendingConfirmation: Boolean,
  )

  /**
   * The single field matches the root setPublicAccess selection and is non-null, while the outcome
   * inside it is carried by nullable fields.
   */
  public data class Data(
    public val setPublicAccess: SetPublicAccess,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so callers check errors as well as privorio rather than assuming one
   * implies the other.
   */
  public data class SetPublicAccess(
    public val privorio: Privorio?,
    public val errors: List<Error>?,
  )

  /**
   * timers is a non-null list and may be empty when no timers are set.
   */
  public data class Privorio(
    public val id: Any,
    public val configuration: Configuration,
    public val status: Status,
    public val timers: List<Timer>,
  )

  public data class Delay(
    public val action: DelayedAction,
    public val start: Any,
    public val duration: Any,
  )

  /**
   * delay is the only nullable field here; when present it holds the action, start and duration
   * picked in the delay sub-selection.
   */
  public data class Status(
    public val connectivityStatus: ConnectivityStatus,
    public val chargingState: ChargingState,
    public val chargingPowerW: Int,
    public val chargingCurrentOffered: Double,
    public val chargingCurrentImport: Double,
    public val isSessionPaused: Boolean,
    public val delay: Delay?,
    public val probablyNotCharging: Boolean,
  )

  /**
   * onPrivorioNotFoundError is filled only when __typename is PrivorioNotFoundError, through the
   * inline fragment. Other error types carry just __typename.
   */
  public data class Error(
    public val __typename: String,
    public val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
  )

  /**
   * Enum-valued settings use the generated types from the data.type package, while the amp limits
   * and circuitFuseAmps are plain Int values.
   */
  public data class Configuration(
    public val pairingStatus: PairingStatus,
    public val type: PrivorioType,
    public val hasLockableSocket: Boolean,
    public val circuitFuseAmps: Int,
    public val accessMode: PrivorioAccess,
    public val chargingCableLockStatus: ChargingCableLockStatus,
    public val chargingAmpLimit: Int,
    public val dischargeAmpLimit: Int,
    public val model: PrivorioModel,
    public val timeZoneId: String,
  )

  /**
   * These three constants back document(), id() and name(), so changing one changes what every
   * instance reports.
   */
  public companion object {
    /**
     * The backslash in \$input stops Kotlin string templates, so the sent text contains the
     * GraphQL variable $input declared as SetPublicAccessInput!.
     */
    public val OPERATION_DOCUMENT: String = "mutation SetPublicAccess(\$input: SetPublicAccessInput!) { setPublicAccess(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } } } }"

    public val OPERATION_ID: String =
        "9a4f3a9f0892be64e51dd1a5b9bab8970223cc08a7a8ce343bb0dc89b0e21829"

    /**
     * Matches the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "SetPublicAccess"
  }
}
