/*
 * Defines a GraphQL subscription to privorioStatusChanged for one privorioId, selecting the
 * charger's id, configuration, live status and timers. The operation writes its one variable
 * through PrivorioIdInputAdapter and sends the text from queryText() as its document. It decodes
 * each event with StatusChangedAdapter into Data, whose nested classes mirror the selection set
 * field by field. Because rootField() carries no selections, parsing rests wholly on that adapter.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.StatusChangedAdapter
import app.privorio.adapter.PrivorioIdInputAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import com.apollographql.apollo3.api.obj

/**
 * This is a data class whose only property is privorioId, so equality and hashing depend on
 * privorioId alone.
 */
data class PrivorioStatusChangedSubscription(
  val privorioId: Any,
) : Subscription<PrivorioStatusChangedSubscription.Data> {
  override fun name(): String = "PrivorioStatusChanged"
  // Root field without a selection set: responses are read through adapter().
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  // Writes the operation's variables.
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    // The adapter receives the whole subscription object rather than just privorioId, and writes
    // the variables object from it.
    PrivorioIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Hash identifying the operation.
  override fun id(): String = "d59d4adf8af03747f859ebb07eadf7f57b1cba79a5381570a2b68902aa68cd87"

  override fun document(): String = PrivorioStatusChangedSubscription.queryText()

  /**
   * obj() wraps StatusChangedAdapter as an object adapter, and it must build the nested classes
   * below on its own, since the root field gives the parser no fields to walk.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
    StatusChangedAdapter.obj()

  companion object {
    // The ${'$'} form yields a literal dollar sign, because a bare $ would start a Kotlin string
    // template; each selected field matches a property name of the classes below, one for one.
    fun queryText(): String =
      "subscription PrivorioStatusChanged(${'$'}privorioId: PrivorioId!) { privorioStatusChanged(privorioId: ${'$'}privorioId) { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } }"
  }

  data class PrivorioStatusChanged(
    val id: Any,
    val configuration: Configuration,
    val status: Status,
    val timers: List<Timer>,
  )

  data class Data(
    val privorioStatusChanged: PrivorioStatusChanged,
  ) : Subscription.Data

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
   * delay is the only nullable property in the whole response, so a status may arrive without a
   * delay, while every other field must be present.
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
   * startTime, endTime, and Delay's start and duration are typed Any, so callers have to cast them
   * to whatever form the adapter produced.
   */
  data class Timer(
    val id: String,
    val isEnabled: Boolean,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>,
    val pendingConfirmation: Boolean,
  )

  data class Delay(
    val action: DelayedAction,
    val start: Any,
    val duration: Any,
  )
}
