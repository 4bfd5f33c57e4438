/*
 * The read side holds the StateFlows that AppointmentDetailsComposeView collects, and the write
 * side holds the calls the orchestrator makes to present values. The two sides name their members
 * differently: presentPickUpTime, presentPickupAddress and presentDriverNote stand against
 * collectionDate, collectionAddress and collectionNote. An implementation therefore decides which
 * present call fills which flow.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * The appointment details screen: what AppointmentDetailsComposeView draws and what the
 * orchestrator presents into it.
 */
interface AppointmentDetailsContract {

    /**
     * Because every member is a StateFlow, the view always has a current value to draw, even
     * before anything has been presented.
     */
    interface AppointmentDetailsViewData {
        val isLoading: StateFlow<Boolean>
        val title: StateFlow<String>
        val mapLabel: StateFlow<String>
        val modelName: StateFlow<String>
        val dealerName: StateFlow<String>
        val dealerAddress: StateFlow<String>
        val dealerDetails: StateFlow<String>
        /**
         * No present call sets coordinates on their own; presentDealer is the only call that takes
         * a whole DealerModel.
         */
        val dealerCoordinates: StateFlow<Coordinates>
        val appointmentDate: StateFlow<String>
        val collectionDate: StateFlow<String>
        val collectionAddress: StateFlow<String>
        val collectionNote: StateFlow<String>
        val transportationPreference: StateFlow<String>
        val showNoConnectionError: StateFlow<Boolean>
        val showCancelAppointmentError: StateFlow<Boolean>
        val showCancelService: StateFlow<Boolean>
    }

    /**
     * All calls but presentDealer take ready strings or flags, so dates, addresses and phone
     * numbers are formatted before they reach this interface.
     */
    interface AppointmentDetailsPresentable {
        fun presentTitle(title: String)
        fun presentInProgress(show: Boolean)
        fun presentNetworkError(dismissable: Boolean)
        fun presentGenericError(dismissable: Boolean)
        fun presentVehicleTitle(title: String)
        fun presentDealer(dealer: DealerModel)
        fun presentDealerAddress(address: String)
        fun presentPhone(phone: String)
        fun presentTime(time: String)
        fun presentMarkerText(text: String)
        fun presentPickUpTime(time: String)
        fun presentPickupAddress(address: String)
        fun presentDropOffHeading(heading: String)
        fun presentDriverNote(note: String)
        fun presentMarketSpecificContent(show: Boolean)
    }
}
