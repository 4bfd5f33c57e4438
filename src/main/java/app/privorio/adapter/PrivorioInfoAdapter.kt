/*
 * Converts the same ten fields between JSON and SetPublicAccessMutation.Configuration. Enum-typed
 * fields go through the project's enum adapters and the rest through Apollo's Boolean, Int and
 * String adapters. fromJson collects values by their index in RESPONSE_NAMES until selectName
 * reports the end of the object, then constructs the result. toJson emits the names in that same
 * list order. Changing one of these three places without the others breaks the mapping.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.SetPublicAccessMutation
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
 * Mirrors PrivorioDetailsAdapter field for field, but builds
 * SetPublicAccessMutation.Configuration. Braces of the surrounding object are handled outside
 * this adapter.
 */
object PrivorioInfoAdapter : Adapter<SetPublicAccessMutation.Configuration> {
    /**
     * The reader must already be inside the configuration object. Field order in the JSON is free,
     * but all ten names must appear for the method to return.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPublicAccessMutation.Configuration {
        // These nullable locals record which fields have been seen. Any that is still null after
        // the loop makes construction fail.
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
            // For example, the name "accessMode" yields 4 and is read by PrivorioAccessAdapter,
            // and "model" yields 8. When selectName returns -1, no names remain and the loop
            // breaks.
            when (reader.selectName(PrivorioInfoAdapter.RESPONSE_NAMES)) {
                0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // circuitFuseAmps, chargingAmpLimit and dischargeAmpLimit are all read as Ints
                // without bounds checks, so any integer the response holds is accepted.
                3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
                5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
                6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
                // The time zone identifier is stored exactly as received, with no parsing into a
                // time-zone type.
                9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! turns a missing field into a NullPointerException, so callers never see a
        // Configuration with an absent value.
        return SetPublicAccessMutation.Configuration(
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
     * Emits exactly ten name/value pairs in RESPONSE_NAMES order. The properties are non-null, so
     * every name is always followed by a value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessMutation.Configuration) {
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
     * Each name's index is the number its fromJson branch matches on. New fields must be appended
     * here together with their branch, local, constructor argument and toJson lines.
     */
    val RESPONSE_NAMES: List<String> = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")
}
