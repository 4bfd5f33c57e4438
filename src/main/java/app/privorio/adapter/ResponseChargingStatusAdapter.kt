/*
 * Converts the charging status inside the set-public-access mutation between JSON and
 * SetPublicAccessMutation.Status. Scalar and enum fields go through their own adapters. The
 * optional delay object goes through ScheduledActionResultAdapter wrapped with obj() and
 * nullable(). Writing emits the eight names in the order of RESPONSE_NAMES.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.SetPublicAccessMutation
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

object ResponseChargingStatusAdapter :
    Adapter<SetPublicAccessMutation.Status> {
    /**
     * Each value is stored under the index selectName returns, so key order in the JSON does not
     * matter and a later duplicate key replaces an earlier one. When selectName yields no index
     * from 0 to 7, the loop ends. Every field except delay then goes through !!, so one missing or
     * null required value, such as "isSessionPaused": null, makes the whole read throw.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPublicAccessMutation.Status {
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: SetPublicAccessMutation.Delay? = null
        var probablyNotCharging: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null, and obj() reads the nested object
                // otherwise. A response that omits "delay" also leaves it null.
                6 -> delay =
                    ScheduledActionResultAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // delay is passed without !!, unlike the other seven fields, because it is the only
        // optional one.
        return SetPublicAccessMutation.Status(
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
        value: SetPublicAccessMutation.Status
    ) {
        // Expects the caller to have begun the enclosing object; only name/value pairs follow.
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
        // When value.delay is null, nullable() writes a JSON null instead of skipping the key.
        writer.name("delay")
        ScheduledActionResultAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }

    /**
     * Each name's position must match its numbered branch in fromJson. If two entries were swapped
     * without swapping the branches, their values would be read into each other's variables.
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
