/*
 * Formats the customer address on each order as display text: the street line, an optional second
 * line, the city on a new line, then the country name and postal code. It emits an empty string
 * when the order, customer or address is null. collect attaches Collector, which emits one string
 * per order.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTrackingDetailsViewDataMapperMap16(
    private val upstream: Flow<Order?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val order = value as Order?
            val string = order?.customer?.address?.let { address ->
                val streetName: String = address.line1.orEmpty()
                val apartmentLabel: String? = address.line2
                val city: String? = address.city
                // A Locale with an empty language and the code as its country gives displayCountry
                // in the default locale's language, for example "FR" gives "France" under an
                // English default.
                val countryName: String? = address.countryCode?.let { countryCode ->
                    Locale(
                        "",
                        countryCode
                    ).displayCountry
                }
                val postalCode: String? = address.postalCode
                // Example: "1 Main St", "Apt 4", "Springfield", no country and "12345" give "1
                // Main St Apt 4\nSpringfield 12345".
                StringBuilder(streetName).apply {
                    if (apartmentLabel != null) {
                        append(' ').append(apartmentLabel)
                    }
                    if (city != null) {
                        append("\n").append(city)
                    }
                    if (countryName != null) {
                        // When the city is null, the comma follows the street text on the first
                        // line.
                        append(",").append(' ').append(countryName)
                    }
                    if (postalCode != null) {
                        append(' ').append(postalCode)
                    }
                }.toString()
            } ?: ""
            downstream.emit(string)
        }
    }
}
