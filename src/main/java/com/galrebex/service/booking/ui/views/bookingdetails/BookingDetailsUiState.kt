/*
 * Holds an immutable snapshot of every value the booking-details screen shows, with defaults for
 * the state before any data arrives.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2

/**
 * A fresh instance has isLoading true, every other flag false, every text empty and
 * dealerCoordinates set to MapDefaults.getDefaultSpan(). Calling copy changes only the named
 * fields.
 */
data class BookingDetailsUiState(
    val title: String = "",
    val userVehicleModel: String = "",
    val dealerName: String = "",
    val dealerAddress: String = "",
    val dealerPhone: String = "",
    val retailerEmail: String = "",
    val collectionAddress: String = "",
    val collectionNote: String = "",
    val dealerCoordinates: Coordinates2 = MapDefaults.getDefaultSpan(),
    val appointmentDate: String = "",
    val appointmentMapDate: String = "",
    val collectionDate: String = "",
    val transportOption: String = "",
    val isLoading: Boolean = true,
    val showCancelButton: Boolean = false,
    val showInternetError: Boolean = false,
    val showCancelAppointmentError: Boolean = false,
    val showRetailerWillContactInformation: Boolean = false,
    val pickUpAndDeliveryLoanerRequested: Boolean = false
)
