/*
 * Outcomes of resolving a booking deep link: still loading, found with its data, or not found.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

sealed class DeepLinkState {
    data object Loading : DeepLinkState()
    data class Success(val data: BookingDetailsDeepLinkDataState) : DeepLinkState()
    data object NotFound : DeepLinkState()
}
