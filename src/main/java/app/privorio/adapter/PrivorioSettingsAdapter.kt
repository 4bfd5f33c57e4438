/*
 * Converts RebootPrivorioMutation.Configuration2, the settings object, between JSON and Kotlin.
 * fromJson matches ten named fields in any order, each through its own enum, boolean, int or
 * string adapter, and builds the object only after the whole JSON object has been read. toJson
 * writes the same ten fields back in list order.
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
import app.privorio.mutation.RebootPrivorioMutation
import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter

object PrivorioSettingsAdapter : Adapter<RebootPrivorioMutation.Configuration2> {
    /**
     * The position of each name is its branch number in fromJson: "pairingStatus" is 0 and
     * "timeZoneId" is 9. Inserting a name shifts every later index, so the when branches must move
     * with it.
     */
    val SETTINGS_FIELD_NAMES = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RebootPrivorioMutation.Configuration2 {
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
        // Field order in the JSON does not matter: for "chargingAmpLimit", selectName returns 6
        // and IntAdapter reads it, wherever it sits. Unlisted names are skipped, a repeated name
        // overwrites the earlier value, and -1 at the end of the object ends the loop.
        while (true) {
            when (reader.selectName(SETTINGS_FIELD_NAMES)) {
                0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // circuitFuseAmps, chargingAmpLimit and dischargeAmpLimit all go through
                // IntAdapter with no range check here, so any integer the reader accepts is kept.
                3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
                5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
                6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
                9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All ten fields are required. If timeZoneId is absent, for example, the other nine are
        // read and then its !! throws NullPointerException, so a partial Configuration2 is never
        // returned.
        return RebootPrivorioMutation.Configuration2(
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
     * Writes the fields in SETTINGS_FIELD_NAMES order as name/value pairs only. The enclosing
     * object start and end come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RebootPrivorioMutation.Configuration2) {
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
}
