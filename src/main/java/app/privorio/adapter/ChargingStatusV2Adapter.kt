/*
 * Reads and writes the status object of the SetPrivateAccessMutation response. It has the same
 * eight fields and the same parse-then-assert scheme as the pairing mutation's status adapter, but
 * targets SetPrivateAccessMutation.Status and reads delay with DelayedActionInputAdapter. toJson
 * writes the keys in a fixed order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.SetPrivateAccessMutation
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
 * Stateless singleton: its only property is the read-only name list, so the one instance serves
 * every call.
 */
object ChargingStatusV2Adapter : Adapter<SetPrivateAccessMutation.Status> {

    /**
     * List positions are the branch numbers in fromJson. The trailing comma adds no entry, so the
     * indices still run from 0 to 7.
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

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPrivateAccessMutation.Status {
        // A null here means the field has not been seen yet.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: SetPrivateAccessMutation.Delay? = null
        var probablyNotCharging: Boolean? = null

        // There is one branch per name, and a key sent twice leaves its last value. Any selectName
        // result outside 0 to 7 ends the loop.
        loop@ while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> chargingPowerW = IntAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                // Wrapped in obj() and nullable(): a JSON null gives a null delay, and an object
                // is read by DelayedActionInputAdapter.
                6 -> delay = DelayedActionInputAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field except delay is asserted non-null. A missing or null value among them throws
        // NullPointerException here, only after the whole loop has run.
        return SetPrivateAccessMutation.Status(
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
     * Output order mirrors RESPONSE_NAMES. A null delay goes through nullable instead of
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPrivateAccessMutation.Status) {
        // No beginObject or endObject is written here, so the caller must already be inside a JSON
        // object.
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
        DelayedActionInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
