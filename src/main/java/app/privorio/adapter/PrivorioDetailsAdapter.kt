/*
 * Maps ten fields between JSON and PauseChargingMutation.Configuration2, using Apollo's scalar
 * adapters for booleans, ints and strings and the project's enum adapters for the rest. fromJson
 * accepts the names in any order, dispatches each by its index in RESPONSE_NAMES and builds the
 * result only after the object ends. toJson writes all ten names back in list order. Both
 * directions depend on RESPONSE_NAMES, the when branches and the write sequence staying in step.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.PauseChargingMutation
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

/**
 * Same ten fields, order and indices as PrivorioInfoAdapter, but bound to
 * PauseChargingMutation.Configuration2. The enclosing object's braces are handled outside this
 * adapter.
 */
object PrivorioDetailsAdapter : Adapter<PauseChargingMutation.Configuration2> {
    /**
     * Returns a Configuration2 only when every one of the ten names was present. The order in
     * which they arrive does not matter, because each value is stored into its own local until the
     * loop finishes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseChargingMutation.Configuration2 {
        // All ten locals start as null, so at construction time a name missing from the response
        // can be told apart from a real value.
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

        while (true) {
            // A name such as "chargingAmpLimit" maps to index 6 and is read as an Int, while
            // "dischargeAmpLimit" maps to 7. A return of -1 means the object has no more names and
            // leaves the loop through the else branch.
            when (reader.selectName(PrivorioDetailsAdapter.RESPONSE_NAMES)) {
                0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Amp values are taken as plain Ints with no range check here, so zero or negative
                // numbers pass through unchanged.
                3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
                5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
                6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
                // timeZoneId is kept as the raw string from the response and is neither parsed nor
                // validated here.
                9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A single missing field makes its !! throw NullPointerException. The whole parse fails
        // rather than yielding a partly filled object.
        return PauseChargingMutation.Configuration2(
            pairingStatus = pairingStatus!!, 
            type = type!!, 
            hasLockableSocket = hasLockableSocket!!, 
            circuitFuseAmps = circuitFuseAmps!!, 
            accessMode = accessMode!!, 
            chargingCableLockStatus = chargingCableLockStatus!!, 
            chargingAmpLimit = chargingAmpLimit!!, 
            dischargeAmpLimit = dischargeAmpLimit!!, 
            model = model!!, 
            timeZoneId = timeZoneId!!
        )
    }

    /**
     * Writes names and values in RESPONSE_NAMES order. Every property is passed to a non-null
     * adapter, so no null checks are needed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseChargingMutation.Configuration2) {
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
        ChargingCableLockStatusAdapter.toJson(writer, customScalarAdapters, value.chargingCableLockStatus)
        writer.name("chargingAmpLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.chargingAmpLimit)
        writer.name("dischargeAmpLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.dischargeAmpLimit)
        writer.name("model")
        PrivorioModelAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("timeZoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
    }

    /**
     * Adding a field means appending its name here and adding the matching when branch, local
     * variable, constructor argument and toJson pair. Otherwise the indices and the written output
     * drift apart.
     */
    val RESPONSE_NAMES: List<String> = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")
}
