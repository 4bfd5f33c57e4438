/*
 * Maps one delivery date entry of GetOrderQuery, a title and a value string, between JSON and
 * DeliveryDate, and OrderAdapter reads a list of these through obj().list().
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery
import order.query.GetOrderQuery.DeliveryDate

internal object DeliveryDateAdapter : Adapter<GetOrderQuery.DeliveryDate> {
    private val responseNames = listOf("title", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeliveryDate {
        var title: String? = null
        var value: String? = null

        // The label lets the else branch leave the while loop from inside when, which a plain
        // break in that position could not name.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: a missing title or value makes !! throw NullPointerException
        // here, after the whole object has been read.
        return DeliveryDate(title!!, value!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOrderQuery.DeliveryDate
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
