/*
 * Decodes and encodes the OnOvoFixedChargingOption shape of AvailableTormeVikOptionsQuery: an
 * option type read by ChargingOptionTypeAdapter plus a nested configuration object read by
 * SetupOrGeofenceAltAdapter. fromJson keeps whichever of the two keys selectName reports and
 * requires both at the end. toJson only writes fields, so the enclosing beginObject/endObject must
 * come from whoever calls it, such as an obj() wrapper.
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

object ChargingOptionConfigAdapter : Adapter<AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption {
        var chargingOptionType: ChargingOptionType? = null
        var configuration: AvailableTormeVikOptionsQuery.Configuration? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) puts beginObject/endObject around the nested adapter and buffers the
                // configuration object so that adapter may rewind over it.
                1 -> configuration = SetupOrGeofenceAltAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing chargingOptionType or configuration ends in
        // NullPointerException from !!.
        return AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption(
            chargingOptionType = chargingOptionType!!,
            configuration = configuration!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableTormeVikOptionsQuery.OnOvoFixedChargingOption,
    ) {
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
        writer.name("configuration")
        SetupOrGeofenceAltAdapter.obj(true).toJson(writer, customScalarAdapters, value.configuration)
    }

    /**
     * Positions are the indices selectName returns and must stay in step with the when branches: 0
     * for chargingOptionType, 1 for configuration.
     */
    val RESPONSE_NAMES = listOf("chargingOptionType", "configuration")
}
