/*
 * Same two-field shape as the OnOvoFixedChargingOption adapter, but for OnOvoFixedChargingOption1,
 * whose configuration is a Configuration1 read and written by SetupOrGeofenceAdapter. fromJson
 * collects chargingOptionType and configuration by index and requires both. toJson writes the two
 * keys in list order without opening an object of its own.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import app.calmelio.graphql.ChargingOptionTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionTypeConfigAdapter : Adapter<AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption1> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption1 {
        var chargingOptionType: ChargingOptionType? = null
        var configuration: AvailableTormeVikOptionsQuery.Configuration1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
                // Buffered obj(true) wrapper: the configuration object is read whole, with begin
                // and end handled here, so SetupOrGeofenceAdapter may re-read it.
                1 -> configuration = SetupOrGeofenceAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing chargingOptionType or configuration throws NullPointerException at its !!.
        return AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption1(
            chargingOptionType = chargingOptionType!!,
            configuration = configuration!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption1,
    ) {
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
        writer.name("configuration")
        // Uses the same buffered wrapper as fromJson, so reading and writing pass configuration
        // through one adapter path.
        SetupOrGeofenceAdapter.obj(true).toJson(writer, customScalarAdapters, value.configuration)
    }

    /**
     * Index 0 maps to chargingOptionType and 1 to configuration in the when above.
     */
    val RESPONSE_NAMES = listOf("chargingOptionType", "configuration")
}
