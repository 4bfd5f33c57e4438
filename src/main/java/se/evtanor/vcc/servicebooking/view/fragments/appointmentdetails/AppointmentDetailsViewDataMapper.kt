package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import com.galrebex.parch.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * Holds the details screen state. Each present call writes one flow. dealerName and
 * dealerCoordinates are derived from the private dealer flow, so only presentDealer changes them.
 */
class AppointmentDetailsViewDataMapper :
    AppointmentDetailsContract.AppointmentDetailsViewData,
    AppointmentDetailsContract.AppointmentDetailsPresentable {

    /**
     * Starts with DealerModel.empty(), so the derived flows have a dealer to map before
     * presentDealer runs.
     */
    private val dealer: MutableStateFlow<DealerModel> = MutableStateFlow(DealerModel.empty())

    // View data state flows
    override val title: MutableStateFlow<String> = MutableStateFlow("")

    override val mapLabel: MutableStateFlow<String> = MutableStateFlow("")

    override val modelName: MutableStateFlow<String> = MutableStateFlow("")

    override val dealerAddress: MutableStateFlow<String> = MutableStateFlow("")

    override val dealerDetails: MutableStateFlow<String> = MutableStateFlow("")

    override val appointmentDate: MutableStateFlow<String> = MutableStateFlow("")

    override val collectionDate: MutableStateFlow<String> = MutableStateFlow("")

    override val collectionAddress: MutableStateFlow<String> = MutableStateFlow("")

    override val collectionNote: MutableStateFlow<String> = MutableStateFlow("")

    override val transportationPreference: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Loading and the error dialogs start false until presented.
     */
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val showNoConnectionError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val showCancelAppointmentError: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val showCancelService: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Computed View data state flows
    override val dealerName: StateFlow<String> = dealer.map { it.name ?: "" }.toStateFlow("")

    /**
     * Starts at COORDINATES_NOWHERE until a dealer value has been mapped.
     */
    override val dealerCoordinates: StateFlow<Coordinates> = dealer.map { it.coordinates() }.toStateFlow(COORDINATES_NOWHERE)

    // Methods to present individual properties
    override fun presentTitle(title: String) {
        this.title.value = title
    }

    override fun presentInProgress(show: Boolean) {
        isLoading.value = show
    }

    override fun presentNetworkError(dismissable: Boolean) {
        showNoConnectionError.value = true
    }

    override fun presentGenericError(dismissable: Boolean) {
        showCancelAppointmentError.value = true
    }

    override fun presentVehicleTitle(title: String) {
        modelName.value = title
    }

    override fun presentDealerAddress(address: String) {
        dealerAddress.value = address
    }

    override fun presentPhone(phone: String) {
        dealerDetails.value = phone
    }

    override fun presentTime(time: String) {
        appointmentDate.value = time
    }

    override fun presentMarkerText(text: String) {
        mapLabel.value = text
    }

    override fun presentPickUpTime(time: String) {
        collectionDate.value = time
    }

    override fun presentPickupAddress(address: String) {
        collectionAddress.value = address
    }

    override fun presentDropOffHeading(heading: String) {
        transportationPreference.value = heading
    }

    override fun presentDriverNote(note: String) {
        collectionNote.value = note
    }

    override fun presentMarketSpecificContent(show: Boolean) {
        showCancelService.value = show
    }

    /**
     * A StateFlow skips a value equal to its current one. Presenting an equal dealer does not
     * recompute dealerName or dealerCoordinates.
     */
    override fun presentDealer(dealer: DealerModel) {
        this.dealer.value = dealer
    }
}
