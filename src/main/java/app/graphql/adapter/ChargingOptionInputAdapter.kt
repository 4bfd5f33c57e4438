/*
 * Reads and writes the AvailableTormeVikOptionsQuery OnEslDemandChargingOption object. Its sole
 * required field, chargingOptionType, is delegated to ChargingOptionTypeAdapter. Only the inside
 * of the object is handled here; the surrounding braces are left to the caller.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery.OnEslDemandChargingOption
import app.calmelio.graphql.ChargingOptionTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionInputAdapter : Adapter<OnEslDemandChargingOption> {
    val RESPONSE_FIELDS = listOf("chargingOptionType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnEslDemandChargingOption {
        var chargingOptionType: ChargingOptionType? = null
        // Each pass consumes one chargingOptionType value. The first name other than index 0 ends
        // reading, and a duplicate key replaces the earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
        }
        // An object without chargingOptionType fails at !! with NullPointerException; otherwise
        // the parsed enum is passed through unchanged.
        return OnEslDemandChargingOption(
            chargingOptionType = chargingOptionType!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnEslDemandChargingOption
    ) {
        writer.name("chargingOptionType")
        // The name is written before its value because JsonWriter expects a name ahead of each
        // value inside an object.
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }
}
