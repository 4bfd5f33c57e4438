/*
 * Reads and writes the Data of GetOrdersQuery, whose single orders array is handled element by
 * element by OrderCarAdapter through obj().list().
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import order.query.GetOrdersQuery

object OrdersAdapter : Adapter<GetOrdersQuery.Data> {
    private val responseNames = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersQuery.Data {
        var orders: List<GetOrdersQuery.Order>? = null
        while (true) {
            val index = reader.selectName(responseNames)
            // Any index other than 0 ends the loop, and a repeated orders key replaces the earlier
            // list.
            if (index != 0) break
            orders = OrderCarAdapter.obj().list()
                .fromJson(reader, customScalarAdapters)
        }
        // orders is required, so if the key never appeared !! throws NullPointerException; an
        // empty array is accepted and gives an empty list.
        return GetOrdersQuery.Data(orders = orders!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersQuery.Data) {
        writer.name("orders")
        OrderCarAdapter.obj().list().toJson(writer, customScalarAdapters, value.orders)
    }
}
