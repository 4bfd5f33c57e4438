/*
 * Converts the AvailableTormeVikOptionsQuery OnEslDemandChargingOption1 object, which holds a
 * single chargingOptionType. ChargingOptionTypeAdapter handles the value in both directions.
 * Reading requires the field; writing always emits it inside an object the caller opens.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery.OnEslDemandChargingOption1
import app.calmelio.graphql.ChargingOptionTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType

object ChargingOptionAdapter : Adapter<OnEslDemandChargingOption1> {
    val RESPONSE_FIELDS = listOf("chargingOptionType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnEslDemandChargingOption1 {
        var chargingOptionType: ChargingOptionType? = null
        // The loop continues only while selectName matches chargingOptionType at index 0. A
        // repeated key overwrites the earlier value, so the last one read is kept.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
        }
        // If the field never appeared, chargingOptionType is still null, and !! throws
        // NullPointerException instead of building the object.
        return OnEslDemandChargingOption1(
            chargingOptionType = chargingOptionType!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnEslDemandChargingOption1
    ) {
        writer.name("chargingOptionType")
        // The enum value is written by the same adapter that parses it, so both directions use one
        // representation.
        ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)
    }
}
