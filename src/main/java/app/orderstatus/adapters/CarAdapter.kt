/*
 * Converts the car object of GetOrdersQuery between JSON and GetOrdersQuery.Car. fromJson keeps
 * one local per response field and builds the Car once no further listed field comes, and toJson
 * writes the same five fields back in a fixed order. Neither method opens or closes the JSON
 * object itself, so the braces are left to whatever wraps this adapter, such as obj().
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrdersQuery

object CarAdapter : Adapter<GetOrdersQuery.Car> {
    /**
     * Order matters: fromJson's when maps each index from selectName back to this list, so 0 is
     * vin and 4 is garageImage.
     */
    private val responseNames = listOf(
        "vin",
        "model",
        "modelYear",
        "market",
        "garageImage"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersQuery.Car {
        var vin: String? = null
        var model: String? = null
        var modelYear: String? = null
        var market: String? = null
        var garageImage: String? = null
        while (true) {
            // Any index outside 0..4 ends the read and builds the Car, and a key seen twice keeps
            // its last value.
            when (reader.selectName(responseNames)) {
                // vin and market go through NullableStringAdapter and may stay null, while model,
                // modelYear and garageImage are forced with !!, so a response missing any of those
                // three throws NullPointerException.
                0 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> modelYear = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> market = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> garageImage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetOrdersQuery.Car(
                    vin = vin, model = model!!, modelYear = modelYear!!,
                    market = market,
                    garageImage = garageImage!!
                )
            }
        }
    }
    /**
     * Writes every key, vin and market included as JSON null when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersQuery.Car) {
        writer.name("vin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("model")
        StringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("modelYear")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
        writer.name("market")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.market)
        writer.name("garageImage")
        StringAdapter.toJson(writer, customScalarAdapters, value.garageImage)
    }
}
