/*
 * Converts the charging status object of the wallboxes query between JSON and
 * WallboxesQuery.Status. It reads eight named fields, each through a scalar or enum adapter,
 * except delay, which is a nested optional object handled by ScheduledActionInputAdapter. toJson
 * writes the same names back in list order, with no object delimiters of its own.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.WallboxesQuery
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

object ChargingStatusAdapter2 : Adapter<WallboxesQuery.Status> {
    /**
     * Fields are matched by index, so the JSON may list them in any order; the loop ends when
     * selectName yields an index outside 0 to 7. Seven fields then go through !!, and a missing or
     * null value for any of them throws. For example, an object with all eight keys but
     * "chargingPowerW": null fails at chargingPowerW!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WallboxesQuery.Status {
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: WallboxesQuery.Delay? = null
        var probablyNotCharging: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object and nullable() lets a JSON null through as null;
                // if the key is absent, delay also stays null.
                6 -> delay =
                    ScheduledActionInputAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // delay is the only field passed without !!, so it is the only one that may be missing
        // from the response.
        return WallboxesQuery.Status(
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
        value: WallboxesQuery.Status
    ) {
        // Writes name/value pairs into an object that the caller has already opened; the order
        // matches RESPONSE_NAMES but readers do not depend on it.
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
        // A null delay is written as an explicit JSON null, not left out.
        writer.name("delay")
        ScheduledActionInputAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }

    /**
     * Each index here must equal the number of its branch in fromJson, because selectName reports
     * a match as its position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "connectivityStatus",
        "chargingState",
        "chargingPowerW",
        "chargingCurrentOffered",
        "chargingCurrentImport",
        "isSessionPaused",
        "delay",
        "probablyNotCharging"
    )
}
