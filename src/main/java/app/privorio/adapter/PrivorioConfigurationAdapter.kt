/*
 * Maps the ten-field Configuration object of StartChargingMutation to and from JSON. Enum-like
 * fields go through their own adapters from adapter2, and the rest use Apollo's Boolean, Int and
 * String adapters. fromJson gathers values in any order into nullable locals and only builds the
 * Configuration once the object has no more listed names. toJson emits the fields in the fixed
 * FIELD_NAMES order. Neither method opens or closes the JSON object, so both rely on an obj()
 * wrapper or an equivalent caller.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import app.privorio.mutation.StartChargingMutation
import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter

/**
 * Adapts [StartChargingMutation.Configuration] instances to and from a JSON format.
 */
object PrivorioConfigurationAdapter : Adapter<StartChargingMutation.Configuration> {
    /**
     * Each index here must match the when branch that stores it. Adding a field means appending
     * the name and a branch with the next number, otherwise values land in the wrong variable.
     */
    val FIELD_NAMES: List<String> = listOf(
        "pairingStatus",
        "type",
        "hasLockableSocket",
        "circuitFuseAmps",
        "accessMode",
        "chargingCableLockStatus",
        "chargingAmpLimit",
        "dischargeAmpLimit",
        "model",
        "timeZoneId"
    )

    /**
     * All ten locals start as null, so whether a field was seen is told only by whether its
     * variable is still null when the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartChargingMutation.Configuration {
        var pairingStatus: PairingStatus? = null
        var type: PrivorioType? = null
        var hasLockableSocket: Boolean? = null
        var circuitFuseAmps: Int? = null
        var accessMode: PrivorioAccess? = null
        var chargingCableLockStatus: ChargingCableLockStatus? = null
        var chargingAmpLimit: Int? = null
        var dischargeAmpLimit: Int? = null
        var model: PrivorioModel? = null
        var timeZoneId: String? = null

        // If the reader next meets "chargingAmpLimit", selectName returns 6 and IntAdapter reads
        // the number into chargingAmpLimit. "timeZoneId" would give 9 and a string read. A key
        // that appears twice keeps its last value.
        while (true) {
            // Any index outside 0 to 9 returns the object. Each !! then throws for a field that
            // never arrived, so the JSON must carry all ten.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // circuitFuseAmps, chargingAmpLimit and dischargeAmpLimit all use IntAdapter, so
                // only the branch index keeps these three apart.
                3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
                5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
                6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
                9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> return StartChargingMutation.Configuration(
                    pairingStatus = pairingStatus!!,
                    type = type!!,
                    hasLockableSocket = hasLockableSocket!!,
                    circuitFuseAmps = circuitFuseAmps!!,
                    accessMode = accessMode!!,
                    chargingCableLockStatus = chargingCableLockStatus!!,
                    chargingAmpLimit = chargingAmpLimit!!,
                    dischargeAmpLimit = dischargeAmpLimit!!,
                    model = model!!,
                    timeZoneId = timeZoneId!!,
                )
            }
        }
    }

    /**
     * Writes all ten members, each followed by its value, in the same order as FIELD_NAMES. Every
     * property is non-null, so no null handling is needed. The caller must already have begun the
     * enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartChargingMutation.Configuration,
    ) {
        writer.name("pairingStatus")
        PairingStatusAdapter.toJson(writer, customScalarAdapters, value.pairingStatus)
        writer.name("type")
        PrivorioTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("hasLockableSocket")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLockableSocket)
        writer.name("circuitFuseAmps")
        IntAdapter.toJson(writer, customScalarAdapters, value.circuitFuseAmps)
        writer.name("accessMode")
        PrivorioAccessAdapter.toJson(writer, customScalarAdapters, value.accessMode)
        writer.name("chargingCableLockStatus")
        ChargingCableLockStatusAdapter.toJson(writer, customScalarAdapters, value.chargingCableLockStatus )
        writer.name("chargingAmpLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.chargingAmpLimit)
        writer.name("dischargeAmpLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.dischargeAmpLimit)
        writer.name("model")
        PrivorioModelAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
    }
}
