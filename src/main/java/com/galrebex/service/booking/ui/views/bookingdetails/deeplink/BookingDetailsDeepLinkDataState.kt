/*
 * Immutable state for the deep-linked booking details screen: display strings for vehicle, dealer,
 * collection and appointment, the dealer map coordinates, and booleans for loading, the cancel
 * button and error or information messages.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2

/**
 * Every field has a default, so a no-argument instance has empty text, all flags false and
 * coordinates at MapDefaults.defaultSpan.
 */
data class BookingDetailsDeepLinkDataState(
    val title: String = "",
    val userVehicleModel: String = "",
    val dealerName: String = "",
    val dealerAddress: String = "",
    val dealerPhone: String = "",
    val retailerEmail: String = "",
    val collectionAddress: String = "",
    val collectionNote: String = "",
    val dealerCoordinates: Coordinates2 = MapDefaults.defaultSpan,
    val appointmentDate: String = "",
    val appointmentMapDate: String = "",
    val collectionDate: String = "",
    val transportOption: String = "",
    val isLoading: Boolean = false,
    val showCancelButton: Boolean = false,
    val showInternetError: Boolean = false,
    val showCancelAppointmentError: Boolean = false,
    val showRetailerWillContactInformation: Boolean = false,
    val pickUpAndDeliveryLoanerRequested: Boolean = false,
)
