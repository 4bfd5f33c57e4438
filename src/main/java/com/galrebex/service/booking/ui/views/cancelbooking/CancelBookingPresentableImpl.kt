/*
 * Holds the date string as a StateFlow that starts empty. setDate replaces the value, and dateFlow
 * returns that same mutable instance.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class CancelBookingPresentableImpl : CancelBookingContract.CancelBookingPresentable {
    private val dateState = MutableStateFlow("")

    override fun setDate(date: String) {
        dateFlow().update { date }
    }

    override fun dateFlow(): MutableStateFlow<String> {
        return dateState
    }
}
