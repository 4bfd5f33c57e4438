/*
 * Keeps the search-location screen's view state in state flows that callers update through the
 * setter methods. The loading flag and query locations are written straight into their flows,
 * while the hint text is derived from the selected booking through the text resources presenter.
 */
package se.evtanor.vcc.servicebooking.view.fragments.searchlocation

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

internal class SearchLocationViewDataMapper(
    private val textResourcesPresenter: TextResourcesPresenter
) : SearchLocationContract.ViewDataMapper {
    /**
     * It starts as null, and that null still reaches the presenter, so a hint can show before any
     * booking is selected.
     */
    private val selectedBooking = MutableStateFlow<Booking?>(null)

    // Bookings without a hint text are skipped, so the last available hint stays shown
    override val hintText = selectedBooking
        .mapNotNull { textResourcesPresenter.getSearchLocationBarHintText(selectedBooking = it) }
        .toStateFlow("")

    override val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val queryLocations: MutableStateFlow<List<QueryLocationModel>> =
        MutableStateFlow(emptyList())

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    override fun setQueryLocations(locations: List<QueryLocationModel>) {
        queryLocations.value = locations
    }

    /**
     * Setting a booking equal to the current one emits nothing, because StateFlow skips equal
     * values, so the hint is not recomputed.
     */
    override fun setSelectedBooking(booking: Booking) {
        selectedBooking.value = booking
    }
}
