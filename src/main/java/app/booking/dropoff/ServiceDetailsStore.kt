/*
 * Sets details together with a date; only the details can be observed here.
 */
package app.booking.dropoff

import kotlinx.coroutines.flow.StateFlow

internal interface ServiceDetailsStore {
    fun setDetails(details: String, date: String)
    val detailsFlow: StateFlow<String>
}
