/*
 * Defines the booking-details screen contract. The handler type joins a StateHolder of
 * BookingDetailsUiState with a set of update events, so one object both exposes the screen state
 * and accepts changes to it. Each event carries one value for one part of the screen.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import com.galrebex.service.booking.ui.views.StateHolder
import booking.model.DealerModel

interface BookingDetailsContract {

    /**
     * The empty companion gives the contract a named Companion object that extensions can be
     * declared on.
     */
    companion object

    // view data together with the events
    interface BookingDetailsHandler : BookingDetailsViewData, BookingDetailsEvents

    // view data interface
    interface BookingDetailsViewData : StateHolder<BookingDetailsUiState>

    // event contract
    interface BookingDetailsEvents {
        fun updateLoading(value: Boolean)
        /**
         * This is the only event that takes a whole DealerModel; every other event carries a
         * single String or Boolean.
         */
        fun updateDealer(value: DealerModel)
        fun updateCancelButton(value: Boolean)
        fun updateDealerAddress(value: String)
        fun updateAppointmentDate(value: String)
        fun updateCollectionAddress(address: String)
        /**
         * The map date is updated separately from updateAppointmentDate, just as the state keeps
         * appointmentMapDate and appointmentDate as separate fields.
         */
        fun updateAppointmentMapDate(value: String)
        fun updateCollectionDate(value: String)
        fun updateTransportOption(value: String)
        fun updateInternetError(value: Boolean)
        fun updateDealerName(value: String)
        fun updateRetailerEmail(email: String)
        fun updateCancelAppointmentError(value: Boolean)
        fun updateDealerPhone(phone: String)
        fun updateShowCancelAppointment(show: Boolean)
        fun updateShowRetailerInfo(show: Boolean)
        fun updateCollectionNote(value: String)
        fun updateVehicleModel(value: String)
        fun updateTitle(value: String)
    }
}
