/*
 * Converts the status object returned by the pairing mutation between JSON and its Status model.
 * fromJson gathers eight fields in any order into nullable locals, then constructs Status, with
 * delay as the only optional one. The nested delay object is decoded and encoded by
 * ScheduledActionAdapter2, wrapped in obj() and nullable(). toJson emits the names in list order
 * and leaves the outer braces to its caller.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingStateAdapter
import app.privorio.adapter2.ConnectivityStatusAdapter
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation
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
 * Adapter for the privorio status in PairPrivorioUsingSerialNumberAndPukMutation. The when branches
 * match FIELD_NAMES by position, so the two must change together.
 */
public object ChargingStatusAdapter6 : Adapter<PairPrivorioUsingSerialNumberAndPukMutation.Status> {
    public val FIELD_NAMES: List<String> = listOf("connectivityStatus", "chargingState",
            "chargingPowerW", "chargingCurrentOffered", "chargingCurrentImport", "isSessionPaused",
            "delay", "probablyNotCharging")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PairPrivorioUsingSerialNumberAndPukMutation.Status {
        // Each local stays null until its name is read. Any local still null when the loop ends,
        // other than delay, makes the constructor call fail.
        var connectivityStatus: ConnectivityStatus? = null
        var chargingState: ChargingState? = null
        var chargingPowerW: Int? = null
        var chargingCurrentOffered: Double? = null
        var chargingCurrentImport: Double? = null
        var isSessionPaused: Boolean? = null
        var delay: PairPrivorioUsingSerialNumberAndPukMutation.Delay? = null
        var probablyNotCharging: Boolean? = null

        // Input order does not matter. Reading ends when selectName returns something other than 0
        // through 7, as at the close of the object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // ConnectivityStatusAdapter and ChargingStateAdapter turn the JSON values into
                // ConnectivityStatus and ChargingState.
                0 -> connectivityStatus = ConnectivityStatusAdapter.fromJson(reader,
                        customScalarAdapters)
                1 -> chargingState = ChargingStateAdapter.fromJson(reader, customScalarAdapters)
                // chargingPowerW is an Int, and the two current readings are Doubles. The fromJson
                // and toJson adapters for each field have to stay the same.
                2 -> chargingPowerW = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> chargingCurrentOffered = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> chargingCurrentImport = DoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSessionPaused = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null without calling the inner adapter.
                // Otherwise obj() steps into the nested object so ScheduledActionAdapter2 reads
                // only its fields.
                6 -> delay = ScheduledActionAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> probablyNotCharging = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! on the seven required fields throws NullPointerException for any of them left unset.
        // For example, a payload lacking isSessionPaused fails here, whereas a payload lacking
        // delay gives delay = null.
        return PairPrivorioUsingSerialNumberAndPukMutation.Status(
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
        `value`: PairPrivorioUsingSerialNumberAndPukMutation.Status
    ) {
        // Names are written in FIELD_NAMES order, so fromJson parsing this output visits branches
        // 0 through 7 in sequence.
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
        // A null value.delay is written as JSON null, and the "delay" name is still written before
        // it.
        ScheduledActionAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.delay)
        writer.name("probablyNotCharging")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.probablyNotCharging)
    }
}
