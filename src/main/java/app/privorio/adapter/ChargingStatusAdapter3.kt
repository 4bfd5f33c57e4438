/*
 * Converts the status block of the pause-charging response between JSON and
 * PauseChargingMutation.Status2. fromJson fills eight nullable locals as selectName matches keys,
 * then constructs Status2 and requires every field except delay. toJson writes the same eight
 * fields back. It hands the two enum-typed values to ConnectivityStatusAdapter and
 * ChargingStateAdapter, and the nested delay object to ScheduledActionAdapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.PauseChargingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus

/**
 * Status block of the pause-charging response. toJson writes the eight names in RESPONSE_NAMES
 * order with no surrounding braces, so the caller's obj wrapper supplies them.
 */
object ChargingStatusAdapter3 : Adapter<PauseChargingMutation.Status2> {
    /**
     * Each position here is a branch number in fromJson. For example, the key
     * "chargingCurrentImport" yields index 4 and is parsed as a Double.
     */
    val RESPONSE_NAMES = listOf(
        "connectivityStatus",
        "chargingState",
        "chargingPowerW",
        "chargingCurrentOffered",
        "chargingCurrentImport",
        "isSessionPaused",
        "delay",
        "probablyNotCharging"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PauseChargingMutation.Status2 {
        // Every local starts as null so the construction step can tell an absent key from a value
        // that was read. Only delay is allowed to stay null.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        // Power is parsed with IntAdapter and both currents with DoubleAdapter. Changing a field's
        // numeric type means changing both its branch below and its write in toJson.
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: PauseChargingMutation.Delay? = null
        var probablyNotCharging: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper lets an explicit JSON null for delay come back as null. A
                // present object is handed to ScheduledActionAdapter inside obj.
                6 -> delay = ScheduledActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Construction throws a NullPointerException when any required key was missing or null,
        // for example a response lacking probablyNotCharging. A missing delay key just leaves
        // delay null.
        return PauseChargingMutation.Status2(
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseChargingMutation.Status2,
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
        // A null delay is written as an explicit null value rather than being omitted, so the
        // output always carries all eight names.
        writer.name("delay")
        ScheduledActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
