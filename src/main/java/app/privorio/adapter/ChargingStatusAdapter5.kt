/*
 * Converts RebootPrivorioMutation.Status2, a flat set of eight status values, between JSON and
 * Kotlin. fromJson collects each field into a nullable local as its name is matched, then builds
 * the object, and fails if any field other than delay is missing. toJson writes all eight names in
 * the order of RESPONSE_NAMES. Enum values go through ConnectivityStatusAdapter and
 * ChargingStateAdapter, scalars through Apollo's built-in adapters, and delay through
 * TimerActionDataAdapter. The braces around the object are left to an obj() wrapper at the call
 * site.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.RebootPrivorioMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.apollographql.apollo3.api.json.JsonWriter

object ChargingStatusAdapter5 : Adapter<RebootPrivorioMutation.Status2> {

  /**
   * Positions 0..7 in this list match the when branches below, so a new field needs both a name
   * here and a branch with the same index.
   */
  val RESPONSE_NAMES: List<String> = listOf("connectivityStatus", "chargingState", "chargingPowerW", "chargingCurrentOffered", "chargingCurrentImport", "isSessionPaused", "delay", "probablyNotCharging")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Status2 {
    var connectivityStatus: ConnectivityStatus? = null
    var chargingState: ChargingState? = null
    var chargingPowerW: Int? = null
    var chargingCurrentOffered: Double? = null
    var chargingCurrentImport: Double? = null
    var isSessionPaused: Boolean? = null
    var delay: RebootPrivorioMutation.Delay? = null
    var probablyNotCharging: Boolean? = null
    // Input order is free, and a name seen twice keeps its last value. Any result outside 0..7
    // stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
        2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() is outermost, so a JSON null comes back as null without reaching obj(), and
        // only a real object is parsed by TimerActionDataAdapter.
        6 -> delay = TimerActionDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // delay is the only field passed without !!, so a missing or null delay yields delay = null. A
    // missing chargingPowerW, by contrast, throws NullPointerException.
    return RebootPrivorioMutation.Status2(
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Status2) {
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
    // A null delay is written as JSON null rather than omitted, so the output always carries all
    // eight names.
    TimerActionDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delay)

    writer.name("probablyNotCharging")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
  }
}
