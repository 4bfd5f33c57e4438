/*
 * Holds the booking details screen state in one MutableStateFlow and exposes it read-only as
 * stateFlow. Each handler method copies the immutable BookingDetailsUiState with one or two fields
 * changed, so every emission is a whole snapshot. Setters may be called in any order.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import booking.model.DealerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The given scope runs the stateIn sharing, so once it is cancelled stateFlow stops picking up
 * later updates.
 */
class BookingDetailsStoreImpl(
    private val scope: CoroutineScope,
) : BookingDetailsContract.BookingDetailsHandler {

    /**
     * Written only by the methods below, and always current even while nobody collects stateFlow.
     */
    private val mutableState = MutableStateFlow(BookingDetailsUiState())

    /**
     * Collection of mutableState stops 5 seconds after the last subscriber leaves. Until a new
     * subscriber arrives, stateFlow.value keeps the last mirrored snapshot and misses newer
     * updates.
     */
    override val stateFlow: StateFlow<BookingDetailsUiState> = mutableState.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BookingDetailsUiState(),
    )

    override fun updateLoading(value: Boolean) {
        // update retries the copy if another writer changed the state first, so concurrent setters
        // never drop each other's fields.
        mutableState.update { it.copy(isLoading = value) }
    }

    override fun updateDealer(value: DealerModel) {
        // A null name becomes an empty string. Name and coordinates change in one update, so no
        // snapshot mixes two dealers. updateDealerName also writes dealerName, and the later call
        // wins.
        mutableState.update { it.copy(dealerName = value.name ?: "", dealerCoordinates = value.coordinates) }
    }

    override fun updateCancelButton(value: Boolean) {
        mutableState.update { it.copy(showCancelButton = value) }
    }

    override fun updateDealerAddress(value: String) {
        mutableState.update { it.copy(dealerAddress = value) }
    }

    override fun updateAppointmentDate(value: String) {
        mutableState.update { it.copy(appointmentDate = value) }
    }

    override fun updateCollectionAddress(address: String) {
        mutableState.update { it.copy(collectionAddress = address) }
    }

    override fun updateAppointmentMapDate(value: String) {
        mutableState.update { it.copy(appointmentMapDate = value) }
    }

    override fun updateCollectionDate(value: String) {
        mutableState.update { it.copy(collectionDate = value) }
    }

    override fun updateTransportOption(value: String) {
        mutableState.update { it.copy(transportOption = value) }
    }

    override fun updateInternetError(value: Boolean) {
        mutableState.update { it.copy(showInternetError = value) }
    }

    override fun updateDealerName(value: String) {
        mutableState.update { it.copy(dealerName = value) }
    }

    override fun updateRetailerEmail(email: String) {
        mutableState.update { it.copy(retailerEmail = email) }
    }

    override fun updateCancelAppointmentError(value: Boolean) {
        mutableState.update { it.copy(showCancelAppointmentError = value) }
    }

    override fun updateDealerPhone(phone: String) {
        mutableState.update { it.copy(dealerPhone = phone) }
    }

    override fun updateShowCancelAppointment(show: Boolean) {
        // Sets pickUpAndDeliveryLoanerRequested.
        mutableState.update { it.copy(pickUpAndDeliveryLoanerRequested = show) }
    }

    override fun updateShowRetailerInfo(show: Boolean) {
        // Sets showRetailerWillContactInformation.
        mutableState.update { it.copy(showRetailerWillContactInformation = show) }
    }

    override fun updateCollectionNote(value: String) {
        mutableState.update { it.copy(collectionNote = value) }
    }

    override fun updateVehicleModel(value: String) {
        mutableState.update { it.copy(userVehicleModel = value) }
    }

    override fun updateTitle(value: String) {
        mutableState.update { it.copy(title = value) }
    }
}
