/*
 * Defines the OverrideDelay GraphQL mutation for Apollo. It carries one PrivorioIdentity input,
 * which PrivorioInputAdapter3 writes out as the operation's variables. OverrideDelayAdapter reads
 * the response into nested classes: Data, then OverrideDelay, then Privorio, with configuration,
 * status and timers below it. These classes mirror the selection set in the query text, so the
 * query string and the classes must change together.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.OverrideDelayAdapter
import app.privorio.adapter.PrivorioInputAdapter3
import app.privorio.input.PrivorioIdentity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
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
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The input is the only constructor property, so the data-class equality and hash depend on it
 * alone.
 */
data class OverrideDelayMutation(
  val input: PrivorioIdentity
) : Mutation<OverrideDelayMutation.Data> {
  /**
   * Returns a fixed constant that does not depend on the input.
   */
  override fun id(): String = "a1d5f694e46e93d94bc8039c848b983a6c848360e134289a79bc65fb0791253c"

  override fun name(): String = "OverrideDelay"
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  /**
   * Delegates to the companion so the query text can be read without building an instance.
   */
  override fun document(): String = Companion.document()

  override fun adapter(): Adapter<Data> = OverrideDelayAdapter.obj()

  /**
   * Passes the whole mutation, so the adapter reads the input from this object when it writes the
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PrivorioInputAdapter3.toJson(writer, customScalarAdapters, this)

  data class Data(
    val overrideDelay: OverrideDelay
  ) : Mutation.Data

  /**
   * privorio is nullable, so callers must handle a result with no privorio.
   */
  data class OverrideDelay(
    val privorio: Privorio?
  )

  /**
   * id is typed Any, as are the Delay and Timer time fields, so their runtime type comes from
   * whatever the adapter produces.
   */
  data class Privorio(
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>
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
    val timeZoneId: String
  )

  /**
   * delay is the only nullable field here, so code reading it must handle the case with no delay.
   */
  data class Status(
    val connectivityStatus: ConnectivityStatus,
    val chargingState: ChargingState,
    val chargingPowerW: Int,
    val chargingCurrentOffered: Double,
    val chargingCurrentImport: Double,
    val isSessionPaused: Boolean,
    val delay: Delay?,
    val probablyNotCharging: Boolean
  )

  data class Delay(
    val action: DelayedAction,
    val start: Any,
    val duration: Any
  )

  data class Timer(
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>,
    val pendingConfirmation: Boolean
  )

  companion object {
    /**
     * ${'$'} writes a literal dollar sign, because a bare $input would be Kotlin string
     * interpolation.
     */
    fun document(): String =
        "mutation OverrideDelay(${'$'}input: OverrideDelayInput!) { overrideDelay(input: ${'$'}input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } } }"
  }
}
