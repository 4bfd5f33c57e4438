/*
 * Handles the top-level Data of GetOrderQuery, whose single order field is delegated to
 * OrderAdapter wrapped in obj() and nullable().
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import order.query.GetOrderQuery
import order.query.GetOrderQuery.Data as Data2
import order.query.GetOrderQuery.Order as Order2

/**
 * Adapter for the `Data` of [GetOrderQuery].
 */
object OrderDataAdapter : Adapter<GetOrderQuery.Data> {
    private val responseNames = listOf("order")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data2,
    ) {
        writer.name("order")
        // nullable() writes a null order as JSON null instead of handing null to OrderAdapter.
        OrderAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.order
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var order: Order2? = null
        while (true) {
            val index = reader.selectName(responseNames)
            // Any index other than 0 stops reading, and order stays null if the key never appears
            // or holds JSON null.
            if (index != 0) break
            order = OrderAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        // Data2 takes the order without a check, so a null order is a valid result here.
        return Data2(order)
    }

}
