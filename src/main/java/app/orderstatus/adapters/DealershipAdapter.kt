/*
 * Reads and writes the dealership object of GetOrderQuery as two optional strings, name and
 * address, taking them in whatever order the JSON gives and writing them back as name then
 * address.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery

object DealershipAdapter : Adapter<GetOrderQuery.Dealership> {
    private val responseNames: List<String> =
        listOf("name", "address")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetOrderQuery.Dealership {
        var name: String? = null
        var address: String? = null
        while (true) {
            // Neither field is forced, so a dealership object with neither key still yields
            // Dealership(null, null) instead of failing.
            when (reader.selectName(responseNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetOrderQuery.Dealership(
                    name = name, address = address
                )
            }
        }
    }
    /**
     * Both names are written even when their values are null, so the output always carries two
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderQuery. Dealership) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    }
}
