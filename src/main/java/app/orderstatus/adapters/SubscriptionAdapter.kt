/*
 * Maps the subscription object of GetOrderQuery, three required strings, between JSON and
 * GetOrderQuery.Subscription. fromJson returns straight from the else branch instead of breaking
 * out of a labelled loop, and toJson writes the fields back in responseNames order.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery

object SubscriptionAdapter : Adapter<GetOrderQuery.Subscription> {
    /**
     * Index order in fromJson follows this list: 0 orderNumber, 1 yearlyDistanceIncluded, 2
     * monthlyCost.
     */
    private val responseNames = listOf(
        "orderNumber",
        "yearlyDistanceIncluded",
        "monthlyCost"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderQuery.Subscription {
        var orderNumber: String? = null
        var yearlyDistanceIncluded: String? = null
        var monthlyCost: String? = null
        while (true) {
            // yearlyDistanceIncluded and monthlyCost are read as strings, so no number parsing
            // happens; an index outside 0..2 builds the Subscription, and a missing field makes
            // its !! throw NullPointerException.
            when (reader.selectName(responseNames)) {
                0 -> orderNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> yearlyDistanceIncluded = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> monthlyCost = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetOrderQuery.Subscription(
                    orderNumber = orderNumber!!,
                    yearlyDistanceIncluded =  yearlyDistanceIncluded!!,
                    monthlyCost =  monthlyCost!!
                )
            }
        }
    }
    /**
     * Every Subscription field is a non-null String, so each is written with StringAdapter and no
     * null case arises.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderQuery.Subscription) {
        writer.name("orderNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
        writer.name("yearlyDistanceIncluded")
        StringAdapter.toJson(writer, customScalarAdapters, value.yearlyDistanceIncluded)
        writer.name("monthlyCost")
        StringAdapter.toJson(writer, customScalarAdapters, value.monthlyCost)
    }
}
