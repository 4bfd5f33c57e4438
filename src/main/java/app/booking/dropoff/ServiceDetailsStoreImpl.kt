/*
 * Keeps details, date and a completion flag (starting false) in flows. setDetails raises the flag
 * before it writes the details and date, so collectors of the flag may still read the old text.
 */
package app.booking.dropoff

import kotlinx.coroutines.flow.MutableStateFlow

internal class ServiceDetailsStoreImpl : ServiceDetailsStore {
    override fun setDetails(details: String, date: String) {
        completedFlow.value = true
        detailsFlow.value = details
        dateFlow.value = date
    }

    override val detailsFlow: MutableStateFlow<String> = MutableStateFlow("")
    val dateFlow: MutableStateFlow<String> = MutableStateFlow("")
    val completedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
