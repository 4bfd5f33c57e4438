/*
 * Holds the booking deep link screen state in two flows: a private draft that the set calls change
 * one field at a time, and a view state that observers read as Loading, Success or NotFound. Set
 * calls change only the draft, so observers see nothing new until showSuccess copies the current
 * draft into a Success state. Values set after showSuccess stay hidden until showSuccess is called
 * again. stateFlow shares the view state within the scope passed in.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import booking.model.DealerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BookingCachedProvider(
    scope: CoroutineScope
) : BookingDetailsDeeplinkContract.BookingDetailsDeeplinkPresenter {

    /**
     * Starts from the default data state; each update copies it with one field changed, so fields
     * set earlier persist across later calls.
     */
    private val data = MutableStateFlow(BookingDetailsDeepLinkDataState())
    /**
     * Starts as Loading, so observers see a loading screen until showSuccess or showNotFound runs.
     */
    private val mutableViewData = MutableStateFlow<DeepLinkState>(DeepLinkState.Loading)

    /**
     * Sharing stops 5 seconds after the last subscriber leaves; on restart it reads the current
     * value of mutableViewData again, so no state is lost, and Loading is only the value before
     * the first emission.
     */
    override val stateFlow: StateFlow<DeepLinkState> =
        mutableViewData.stateIn(scope, SharingStarted.WhileSubscribed(5000L), DeepLinkState.Loading)

    override fun showLoadingState() {
        // The draft is not cleared here, so a later showSuccess still carries every field set
        // before.
        mutableViewData.update { DeepLinkState.Loading }
    }

    override fun setShowRetailerWillContactInformation(value: Boolean) {
        data.update { it.copy(showRetailerWillContactInformation = value) }
    }

    /**
     * A null dealer name becomes an empty string, while the coordinates are copied as they are.
     */
    override fun setDealer(value: DealerModel) {
        data.update {
            it.copy(
                dealerName = value.name.orEmpty(),
                dealerCoordinates = value.coordinates
            )
        }
    }

    /**
     * Only the draft changes, so the visible state stays the same until showSuccess publishes it.
     */
    override fun setLoading(value: Boolean) {
        data.update { it.copy(isLoading = value) }
    }

    override fun setAppointmentDate(value: String) {
        data.update { it.copy(appointmentDate = value) }
    }

    override fun showSuccess() {
        // Takes a snapshot: after setTitle("A"), showSuccess and then setTitle("B"), the screen
        // still shows "A" until showSuccess runs again.
        mutableViewData.update { DeepLinkState.Success(data = data.value) }
    }

    override fun setUserVehicleModel(value: String) {
        data.update { it.copy(userVehicleModel = value) }
    }

    override fun setDealerAddress(address: String) {
        data.update { it.copy(dealerAddress = address) }
    }

    override fun setCollectionAddress(value: String) {
        data.update { it.copy(collectionAddress = value) }
    }

    override fun setCollectionNote(value: String) {
        data.update { it.copy(collectionNote = value) }
    }

    override fun setCollectionDate(value: String) {
        data.update { it.copy(collectionDate = value) }
    }

    override fun setAppointmentMapDate(value: String) {
        data.update { it.copy(appointmentMapDate = value) }
    }

    override fun setShowCancelButton(value: Boolean) {
        data.update { it.copy(showCancelButton = value) }
    }

    override fun setTransportOption(value: String) {
        data.update { it.copy(transportOption = value) }
    }

    override fun setRetailerEmail(email: String) {
        data.update { it.copy(retailerEmail = email) }
    }

    override fun setPickUpAndDeliveryLoanerRequested(value: Boolean) {
        data.update { it.copy(pickUpAndDeliveryLoanerRequested = value) }
    }

    override fun setDealerPhone(phone: String) {
        data.update { it.copy(dealerPhone = phone) }
    }

    override fun setShowCancelAppointmentError(show: Boolean) {
        data.update { it.copy(showCancelAppointmentError = show) }
    }

    override fun setShowInternetError(show: Boolean) {
        data.update { it.copy(showInternetError = show) }
    }

    override fun setTitle(value: String) {
        data.update { it.copy(title = value) }
    }

    override fun showNotFound() {
        // NotFound carries no data, and the draft is kept for any later showSuccess.
        mutableViewData.update { DeepLinkState.NotFound }
    }
}
