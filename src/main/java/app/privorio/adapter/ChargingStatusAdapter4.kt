/*
 * Converts the Status object of the StartCharging mutation between JSON and
 * StartChargingMutation.Status. fromJson reads keys in any order and hands each value to the
 * matching scalar, enum or nested adapter. It builds the Status once the reader has no more listed
 * keys. toJson writes the same eight keys back in list order. Neither method opens or closes the
 * JSON object, so the reader or writer must already be inside one, as obj() arranges.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.StartChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus

object ChargingStatusAdapter4: Adapter<StartChargingMutation.Status> {
    /**
     * fromJson switches on positions in this list, so reordering or inserting a name means
     * renumbering the when branches. For example, "delay" sits at 6 and is read by branch 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectivityStatus", "chargingState",
      "chargingPowerW", "chargingCurrentOffered", "chargingCurrentImport", "isSessionPaused", "delay", "probablyNotCharging")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    StartChargingMutation.Status {
    var connectivityStatus: ConnectivityStatus? = null
    var chargingState: ChargingState? = null
    var chargingCurrentOffered: Double? = null
    var chargingCurrentImport: Double? = null
    var chargingPowerW: Int? = null
    var delay: StartChargingMutation.Delay? = null
    var isSessionPaused: Boolean? = null
    var probablyNotCharging: Boolean? = null
    // Each pass reads one listed key. selectName returns -1 once the object has no more listed
    // keys, and that breaks out of the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
        2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // delay is the only optional field. nullable() turns a JSON null into null, and obj()
        // enters the nested object before DelayedActionDataAdapter reads it.
        6 -> delay = DelayedActionDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Seven fields are asserted with !!. A response missing chargingPowerW, for example, throws a
    // NullPointerException here instead of yielding a partial Status. A null delay is accepted.
    return StartChargingMutation.Status(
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

  /**
   * Writes into an object the caller has already begun, in RESPONSE_NAMES order. A null delay is
   * written as JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartChargingMutation.Status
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
    DelayedActionDataAdapter.obj().nullable().toJson(writer,
      customScalarAdapters, value.delay)
    writer.name("probablyNotCharging")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
  }
}
