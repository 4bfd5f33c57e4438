/*
 * Translates the charging Status returned by the amp-limit mutation to and from JSON. Scalar
 * fields go through the library's Int, Double and Boolean adapters, and the two enum fields go
 * through ConnectivityStatusAdapter and ChargingStateAdapter. fromJson gathers values by
 * FIELD_NAMES index and then constructs Status; toJson writes the same eight names in list order.
 * delay is the only field allowed to be missing or null.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.SetChargingAmpLimitMutation.Delay
import app.privorio.mutation.SetChargingAmpLimitMutation.Status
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

/**
 * Reads and writes the Status object of SetChargingAmpLimitMutation one field at a time. The
 * surrounding braces come from the caller, for example through obj().
 */
object ChargingStatusAdapter7 : Adapter<Status> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status {
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: Delay? = null
        var probablyNotCharging: Boolean? = null

        while (true) {
            // The index from selectName picks the branch; for example, "chargingPowerW" is
            // position 2 and is read as an Int. A result outside 0..7 ends the loop. Fields may
            // arrive in any order, and a repeated name replaces the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes a JSON null through as null. Otherwise the nested delay object
                // is read inside the braces that obj() handles.
                6 -> delay = ScheduledActionInputAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Every field except delay is asserted with !!, so a response lacking any of those seven
        // throws NullPointerException. A missing delay just stays null.
        return Status(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status) {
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
        // A null delay is still written, as an explicit JSON null, so the output carries all eight
        // names.
        ScheduledActionInputAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }

    /**
     * The order of this list defines the indices used by the when in fromJson. Inserting a name
     * shifts every later index, so the branches must be renumbered to match.
     */
    val FIELD_NAMES = listOf("connectivityStatus", "chargingState", "chargingPowerW", "chargingCurrentOffered", "chargingCurrentImport", "isSessionPaused", "delay", "probablyNotCharging")
}
