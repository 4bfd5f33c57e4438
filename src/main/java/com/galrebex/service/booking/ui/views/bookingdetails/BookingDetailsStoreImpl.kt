package com.galrebex.service.booking.ui.views.bookingdetails

import com.galrebex.service.booking.ui.views.bookingdetails.booking.model.BookingDetailsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BookingDetailsStoreImpl(
    private val scope: CoroutineScope,
) : BookingDetailsContract.BookingDetailsHandler {

    private val mutableState = MutableStateFlow(BookingDetailsUiState())

    /**
     * Upstream is collected only while stateFlow has subscribers, and for 5 seconds after the last
     * one leaves. Until the first subscriber arrives, stateFlow.value stays at initialValue even
     * if setters already changed mutableState.
     */
    override val stateFlow: StateFlow<BookingDetailsUiState> = mutableState.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BookingDetailsUiState(),
    )

    override fun setLoading(value: Boolean) {
        // update retries the lambda if another writer changed the state meanwhile, so setters
        // racing from different coroutines never drop each other's fields. Keep these lambdas free
        // of side effects.
        mutableState.update { it.copy(loading = value) }
    }

    override fun setBooking(value: BookingDetailsModel) {
        // Only the name and coordinates are taken from the model. A null name becomes an empty
        // string.
        mutableState.update { it.copy(dealerName = value.name ?: "", coordinates = value.coordinates) }
    }

    override fun setRefreshing(value: Boolean) {
        mutableState.update { it.copy(refreshing = value) }
    }

    override fun setReference(value: String) {
        mutableState.update { it.copy(reference = value) }
    }

    override fun setModel(value: String) {
        mutableState.update { it.copy(model = value) }
    }

    override fun setTitle(value: String) {
        mutableState.update { it.copy(title = value) }
    }

    override fun setAddress(address: String) {
        mutableState.update { it.copy(address = address) }
    }

    override fun setDealer(value: String) {
        mutableState.update { it.copy(dealer = value) }
    }

    override fun setDate(value: String) {
        mutableState.update { it.copy(date = value) }
    }

    override fun setTime(value: String) {
        mutableState.update { it.copy(time = value) }
    }

    override fun setCancelable(value: Boolean) {
        mutableState.update { it.copy(cancelable = value) }
    }

    override fun setNote(value: String) {
        mutableState.update { it.copy(note = value) }
    }

    override fun setEmail(email: String) {
        mutableState.update { it.copy(email = email) }
    }

    override fun setAllowSwipe(value: Boolean) {
        mutableState.update { it.copy(allowSwipe = value) }
    }

    override fun setPhone(phone: String) {
        mutableState.update { it.copy(phone = phone) }
    }

    override fun setShowCancelDialog(show: Boolean) {
        mutableState.update { it.copy(showCancelDialog = show) }
    }

    override fun setShowSnackbar(show: Boolean) {
        mutableState.update { it.copy(showSnackbar = show) }
    }
}
