/*
 * Holds the LiveData that the home fragment observes. Row lists are always rebuilt whole by
 * RowItemFactory and never edited in place.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import androidx.lifecycle.MutableLiveData
import booking.model.ServiceBookingAppointmentOverview
import com.galrebex.utils.StableMutableLiveData
import app.display.InboxBellModel
import homescreen.HomeScreenHeaderViewDetails
import view.BindableViewModel

class NonConnectedHomeViewModel : BindableViewModel() {
    val headerState = MutableLiveData<HomeScreenHeaderViewDetails?>(null)
    /**
     * Starts with the default build, which has no booking row: car details, then manual.
     */
    val rowItems: MutableLiveData<List<NonConnectedHomeItem.Row>> = StableMutableLiveData(RowItemFactory.buildRowItems())
    var inboxState = StableMutableLiveData(InboxBellModel(false))

    /**
     * Passes no appointment overview, so an enabled booking row has no descriptions and shows as a
     * plain Row.
     */
    fun refreshRowItems(isServiceBookingEnabled: Boolean) {
        rowItems.value = RowItemFactory.buildRowItems(isServiceBookingEnabled = isServiceBookingEnabled)
    }

    fun updateRowItems(
        serviceBookingAppointmentOverview: ServiceBookingAppointmentOverview?,
        isServiceBookingEnabled: Boolean,
    ) {
        rowItems.value =
            RowItemFactory.buildRowItems(
                serviceBookingAppointmentOverview,
                isServiceBookingEnabled,
            )
    }
}
