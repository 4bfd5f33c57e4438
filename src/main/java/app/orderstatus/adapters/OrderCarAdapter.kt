/*
 * Reads and writes one order of the getOrders response with Apollo's JSON reader and writer.
 * fromJson walks the object's keys and keeps each known field in a local until selectName gives no
 * listed index. It then builds the Order. toJson writes the same three fields back in the same
 * order, with the nested car going through CarAdapter wrapped by obj().
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import order.query.GetOrdersQuery

/**
 * One entry of the getOrders list: the order's ids and its car, which CarAdapter reads. All three
 * fields are required, so a missing one makes !! throw when the object ends.
 */
object OrderCarAdapter : Adapter<GetOrdersQuery.Order> {
    /**
     * The position of each name in this list is the index selectName returns, so reordering it
     * means reordering the when branches in fromJson.
     */
    private val responseNames = listOf("id", "displayOrderId", "car")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersQuery.Order {
        var id: String? = null
        var displayOrderId: String? = null
        var car: GetOrdersQuery.Car? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayOrderId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested car object through CarAdapter.
                2 -> car = CarAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> return GetOrdersQuery.Order(id = id!!, displayOrderId = displayOrderId!!, car = car!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersQuery.Order) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayOrderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayOrderId)
        writer.name("car")
        CarAdapter.obj().toJson(writer, customScalarAdapters, value.car)
    }
}
