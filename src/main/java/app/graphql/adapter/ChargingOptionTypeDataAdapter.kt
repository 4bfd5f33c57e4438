/*
 * Converts the OnEslSpotChargingOption fragment of AvailableTormeVikOptionsQuery between JSON and
 * its Kotlin class. Reading and writing both pass the single chargingOptionType field through
 * ChargingOptionTypeAdapter.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import app.calmelio.graphql.ChargingOptionTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionTypeDataAdapter : Adapter<AvailableTormeVikOptionsQuery.OnEslSpotChargingOption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.OnEslSpotChargingOption {
        var chargingOptionType: ChargingOptionType? = null

        // selectName gives the field's index in RESPONSE_NAMES. Any other result, including
        // reaching the end of the object, ends the loop. A repeated key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response never contained chargingOptionType, the !! throws NullPointerException.
        return AvailableTormeVikOptionsQuery.OnEslSpotChargingOption(
            chargingOptionType = chargingOptionType!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.OnEslSpotChargingOption) {
        writer.name("chargingOptionType")
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }

    /**
     * The position of each name here is the index matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("chargingOptionType")
}
