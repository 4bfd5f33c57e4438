/*
 * Decodes and encodes the configuration object of PrivorioStatusChangedSubscription, which has ten
 * required fields. fromJson fills one nullable local per field from a selectName loop and picks
 * the value adapter by list index. The enum-like types go through the adapter2 adapters, the amp
 * values through IntAdapter, the socket flag through BooleanAdapter and timeZoneId through
 * StringAdapter. toJson writes the same ten fields as flat name/value pairs in list order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.PrivorioStatusChangedSubscription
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

object PrivorioSettingsAdapter4: Adapter<PrivorioStatusChangedSubscription.Configuration> {
    /**
     * Each name's position is the index selectName yields, and it must match the when branches
     * below. For example, chargingAmpLimit sits at index 6 and is read by IntAdapter into
     * chargingAmpLimit, so inserting a name earlier in the list would shift every later field into
     * the wrong variable.
     */
    val RESPONSE_FIELDS: List<String> = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioStatusChangedSubscription.Configuration {
        // Locals start as null so that a field absent from the JSON can be told apart from one
        // that was read.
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

        while(true) {
            // Fields may arrive in any order. Each recognised name sets its variable, and a later
            // repeat of the same name overwrites the earlier value.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> circuitFuseAmps = IntAdapter.fromJson(reader,customScalarAdapters)
                4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
                5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
                6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                8-> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
                9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }

        // Arguments are positional and follow the constructor's order. Every field is required, so
        // a single missing field such as timeZoneId throws NullPointerException and no partial
        // Configuration is built.
        return PrivorioStatusChangedSubscription.Configuration(
            pairingStatus!!, type!!, hasLockableSocket!!, circuitFuseAmps!!, accessMode!!, chargingCableLockStatus!!, chargingAmpLimit!!, dischargeAmpLimit!!, model!!, timeZoneId!!
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioStatusChangedSubscription.Configuration) {

        // Only names and values are written, so the caller must open and close the surrounding
        // object.
        writer.apply {
            name("pairingStatus")
            PairingStatusAdapter.toJson(writer, customScalarAdapters, value.pairingStatus)
            name("type")
            PrivorioTypeAdapter.toJson(writer, customScalarAdapters,  value.type)
            name("hasLockableSocket")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLockableSocket)
            name("circuitFuseAmps")
            IntAdapter.toJson(writer, customScalarAdapters, value.circuitFuseAmps)
            name("accessMode")
            PrivorioAccessAdapter.toJson(writer, customScalarAdapters, value.accessMode)
            name("chargingCableLockStatus")
            ChargingCableLockStatusAdapter.toJson(writer, customScalarAdapters, value.chargingCableLockStatus)
            name("chargingAmpLimit")
            IntAdapter.toJson(writer, customScalarAdapters, value.chargingAmpLimit)
            name("dischargeAmpLimit")
            IntAdapter.toJson(writer, customScalarAdapters, value.dischargeAmpLimit)
            name("model")
            PrivorioModelAdapter.toJson(writer, customScalarAdapters, value.model)
            name("timeZoneId")
            StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
        }
    }
}
