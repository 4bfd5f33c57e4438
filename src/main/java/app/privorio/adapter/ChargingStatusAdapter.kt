/*
 * Converts the status object of the Wi-Fi pairing mutation's response between JSON and
 * PairPrivorioUsingWifiCredentialsMutation.Status. fromJson collects eight keys into local
 * variables in whatever order they arrive, then builds the Status after the loop. toJson writes
 * the same eight keys back in a fixed order. Enums go through the adapter2 adapters, scalars
 * through Apollo's built-in adapters, and the nested delay object through
 * DelayedActionScheduleAdapter.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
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
 * Adapter for [PairPrivorioUsingWifiCredentialsMutation.Status].
 */
object ChargingStatusAdapter : Adapter<PairPrivorioUsingWifiCredentialsMutation.Status> {

    /**
     * Each name's position is the index selectName returns and the when in fromJson branches on.
     * So "delay" at index 6 is what routes it to the delay adapter. Reordering or inserting names
     * without renumbering the branches stores values in the wrong variables.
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
            "probablyNotCharging"
        )

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingWifiCredentialsMutation.Status {
        // Every field starts as null, so after the loop a key that never appeared is caught by the
        // non-null assertions in the constructor call.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: PairPrivorioUsingWifiCredentialsMutation.Delay? = null
        var probablyNotCharging: Boolean? = null

        // Keys may come in any order, and a repeated key keeps the last value read. Any selectName
        // result other than 0 to 7 breaks out, and field reading stops there.
        loop@ while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                // obj() reads the nested JSON object for DelayedActionScheduleAdapter, and
                // nullable() passes a JSON null through as null. This makes delay the one field
                // allowed to stay null.
                6 -> delay = DelayedActionScheduleAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if its key was missing or held null. For example, a
        // response without "chargingPowerW" fails here even though every other field parsed. delay
        // is passed as is, so its absence is allowed.
        return PairPrivorioUsingWifiCredentialsMutation.Status(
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
     * Fields are emitted in RESPONSE_NAMES order. A null delay is still handed to
     * nullable rather than skipped, so every key is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingWifiCredentialsMutation.Status) {
        // Only name and value pairs are written here; opening and closing the enclosing JSON
        // object is left to whoever calls toJson.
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
        DelayedActionScheduleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delay)

        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
