package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import order.query.GetOrdersQuery

/**
 * Unlike OrderDataAdapter, orders is required: a response without it makes !! throw instead of
 * yielding null.
 */
object OrdersAdapter : Adapter<GetOrdersQuery.Data2> {
    private val responseNames = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersQuery.Data2 {
        var orders: List<GetOrdersQuery.Car2>? = null
        while (true) {
            val index = reader.selectName(responseNames)
            if (index != 0) break
            // Each array element is parsed by OrderCarAdapter, and an empty array gives an empty
            // list.
            orders = OrderCarAdapter.obj().list()
                .fromJson(reader, customScalarAdapters)
        }
        return GetOrdersQuery.Data2(orders = orders!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersQuery.Data2) {
        writer.name("orders")
        OrderCarAdapter.obj().list().toJson(writer, customScalarAdapters, value.orders)
    }
}
