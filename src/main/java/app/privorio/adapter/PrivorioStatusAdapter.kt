/*
 * Maps a device status object of OverrideDelayMutation to and from JSON. It holds two enums read
 * through ConnectivityStatusAdapter and ChargingStateAdapter, a power as Int, two currents as
 * Double, two booleans and an optional nested delay object. fromJson gathers each field into a
 * nullable local, then builds Status once the object ends. Every field except delay is required.
 * toJson writes all eight names in list order, so delay is emitted as null when absent.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.OverrideDelayMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.apollographql.apollo3.api.json.JsonWriter

public object PrivorioStatusAdapter : Adapter<OverrideDelayMutation.Status> {
  /**
   * Each name's position must equal its branch number in fromJson. A name inserted mid-list would
   * shift the later fields into the wrong variables.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "connectivityStatus",
    "chargingState",
    "chargingPowerW",
    "chargingCurrentOffered",
    "chargingCurrentImport",
    "isSessionPaused",
    "delay",
    "probablyNotCharging",
  )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverrideDelayMutation.Status {
    var connectivityStatus: ConnectivityStatus? = null
    var chargingState: ChargingState? = null
    var chargingPowerW: Int? = null
    var chargingCurrentOffered: Double? = null
    var chargingCurrentImport: Double? = null
    var isSessionPaused: Boolean? = null
    var delay: OverrideDelayMutation.Delay? = null
    var probablyNotCharging: Boolean? = null
    // Fields may arrive in any order, because selectName returns the index of whichever name it
    // reads. A repeated name simply overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
        2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // delay is the only field read through nullable(), so JSON null leaves it null without
        // failing. The obj() wrapper opens and closes the nested object around
        // DelayedActionDataAdapter2.
        6 -> delay = DelayedActionDataAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException for a required field that never appeared. For example, a
    // status lacking chargingCurrentImport fails here even if the other seven were read.
    return OverrideDelayMutation.Status(
      connectivityStatus = connectivityStatus!!,
      chargingState = chargingState!!,
      chargingPowerW = chargingPowerW!!,
      chargingCurrentOffered = chargingCurrentOffered!!,
      chargingCurrentImport = chargingCurrentImport!!,
      isSessionPaused = isSessionPaused!!,
      delay = delay,
      probablyNotCharging = probablyNotCharging!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.Status,
  ) {
    writer.name("connectivityStatus")
    ConnectivityStatusAdapter.toJson(writer, customScalarAdapters, value.connectivityStatus)
    writer.name("chargingState")
    ChargingStateAdapter.toJson(writer, customScalarAdapters, value.chargingState)
    writer.name("chargingPowerW")
    IntAdapter.toJson(writer, customScalarAdapters, value.chargingPowerW)
    writer.name("chargingCurrentOffered")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.chargingCurrentOffered)
    writer.name("chargingCurrentImport")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.chargingCurrentImport)
    writer.name("isSessionPaused")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSessionPaused)
    writer.name("delay")
    DelayedActionDataAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
    writer.name("probablyNotCharging")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
  }
}
