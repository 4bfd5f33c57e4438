/*
 * The sheet's data is split into two sides. AddressSelectionState gives read-only StateFlows for
 * the view to collect, and AddressSelectionPresentable takes the values the presenting code
 * pushes. AddressSelectionViewDataMapper implements both sides, so a single instance holds the
 * state they share.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus

/**
 * The address sheet of a valet booking: where the car is collected, or, with a booked appointment,
 * where it is delivered.
 */
interface AddressSelectionContract {
    companion object {
        /**
         * A new mapper is made on each call, so the state side and the presentable side must be
         * handed the same instance to see each other's values.
         */
        fun createViewDataMapper() = AddressSelectionViewDataMapper()
    }

    /**
     * Every getter returns a StateFlow, so the view always has a current value to draw, even
     * before anything has been presented.
     */
    interface AddressSelectionState {
        fun showLocationPermissionDialog(): StateFlow<Boolean>
        fun isDeliveryToClient(): StateFlow<Boolean>
        fun retailerName(): StateFlow<String>
        fun marketName(): StateFlow<String>
        fun addressInput(): StateFlow<String>
        fun queryLocationStatus(): StateFlow<QueryLocationStatus>
        fun suggestedAddresses(): StateFlow<List<QueryLocationModel>>
        fun isNextButtonEnabled(): StateFlow<Boolean>
    }

    interface AddressSelectionPresentable {
        fun showLoading(isLoading: Boolean)
        fun showDealerName(name: String)
        fun showCoverageArea(area: String)
        fun setQueryText(text: String)
        fun setQueryStatus(status: QueryLocationStatus)
        fun showLocations(locations: List<QueryLocationModel>)
        fun setSelectedLocation(location: QueryLocationModel)
        /**
         * This is the only read on the presentable side; the state side exposes no selected
         * location.
         */
        fun selectedLocation(): StateFlow<QueryLocationModel?>
        fun setLocationWithinCoverage(isWithinCoverage: Boolean)
        fun setAppointmentSelected(isSelected: Boolean)
        fun setLocationPermissionDialogVisible(isVisible: Boolean)
    }
}
