/*
 * Converts the charging status object of PrivorioQuery between JSON and the Status2 model.
 * fromJson fills eight nullable locals and then builds Status2, requiring every field except
 * delay. The nested delay object is passed to DelayedActionAdapter2 through obj() and nullable().
 * As a result, that adapter sees only the inner fields, and a JSON null yields a null delay.
 * toJson writes the eight names in list order, and the caller writes the enclosing braces.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.PrivorioQuery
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

/**
 * Same field set and order as ChargingStatusAdapter5, but for PrivorioQuery, with delay parsed by
 * DelayedActionAdapter2. Keep FIELD_NAMES and the when indices aligned.
 */
public object ChargingSessionAdapter2 : Adapter<PrivorioQuery.Status2> {
    public val FIELD_NAMES: List<String> = listOf("connectivityStatus", "chargingState",
            "chargingPowerW", "chargingCurrentOffered", "chargingCurrentImport", "isSessionPaused",
            "delay", "probablyNotCharging")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PrivorioQuery.Status2 {
        // null marks a field not seen yet. Because each branch only reassigns, a field sent twice
        // keeps its later value.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: PrivorioQuery.Delay? = null
        var probablyNotCharging: Boolean? = null

        // Names may come in any order. Iteration stops once selectName returns a value outside
        // 0..7.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // connectivityStatus and chargingState are decoded by their own adapters from the
                // adapter2 package into ConnectivityStatus and ChargingState.
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                // chargingPowerW goes through IntAdapter, while both current fields go through
                // DoubleAdapter. If a field's type changes here, the matching toJson call must
                // change with it.
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() consumes the braces of the nested object around DelayedActionAdapter2.
                // nullable() first checks for JSON null, so "delay": null sets delay to null
                // instead of calling the inner adapter.
                6 -> delay = DelayedActionAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except delay is unwrapped with !!. A response missing chargingPowerW
        // therefore throws NullPointerException here, while one missing delay builds a Status2
        // with delay = null.
        return PrivorioQuery.Status2(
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

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PrivorioQuery.Status2
    ) {
        // Each name is written just before its value, in the same order as FIELD_NAMES.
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
        // For a null value.delay, nullable() writes JSON null, so the "delay" key appears in the
        // output either way.
        DelayedActionAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
