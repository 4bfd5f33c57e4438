/*
 * Splits the cancel-booking screen state into a write side for the date and a StateFlow read side;
 * the presentable combines both.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import kotlinx.coroutines.flow.StateFlow

interface CancelBookingContract {
    interface DateSetter {
        fun setDate(date: String)
    }

    interface DateFlowProvider {
        fun dateFlow(): StateFlow<String>
    }

    interface CancelBookingPresentable : DateFlowProvider, DateSetter

    companion object
}
