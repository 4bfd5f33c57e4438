/*
 * Converts the status payload of the status-changed subscription between JSON and
 * PrivorioStatusChangedSubscription.Status. It uses the same eight fields and the same
 * parse-then-assert scheme as the two mutation status adapters. The delay object goes through the
 * DelayedActionAdapter declared in this package, which requires all three of its fields.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.PrivorioStatusChangedSubscription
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

/**
 * Adapter for [PrivorioStatusChangedSubscription.Status].
 */
object ChargingStatusV3Adapter : Adapter<PrivorioStatusChangedSubscription.Status> {

    /**
     * The order fixes the indices that the when in fromJson matches: connectivityStatus is 0 and
     * probablyNotCharging is 7.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
            "connectivityStatus",
            "chargingState",
            "chargingPowerW",
            "chargingCurrentOffered",
            "chargingCurrentImport",
            "isSessionPaused",
            "delay",
            "probablyNotCharging",
        )

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioStatusChangedSubscription.Status {
        // All fields start at null; the constructor call below turns any required field still null
        // into an exception.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: PrivorioStatusChangedSubscription.Delay? = null
        var probablyNotCharging: Boolean? = null

        // Values are stored by matched index regardless of key order, and the last copy of a
        // duplicated key wins. Any other selectName result stops the loop.
        loop@ while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                // DelayedActionAdapter resolves to the object in this package, because the
                // adapter2 object of the same name is not imported. A non-null delay must
                // therefore carry action, start and duration, or that adapter's !! checks throw.
                6 -> delay = DelayedActionAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There are seven !! assertions. A missing or null value for any field but delay raises
        // NullPointerException; for example, an update with isSessionPaused set to null fails even
        // if everything else is present.
        return PrivorioStatusChangedSubscription.Status(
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
     * Written in RESPONSE_NAMES order. delay is the only value passed through nullable.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioStatusChangedSubscription.Status) {
        // The caller owns the enclosing object; only name and value pairs are emitted here.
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
        DelayedActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
