/*
 * Registers the booking details deep-link destination so a FragmentRegistry shows it as a bottom
 * sheet and builds its fragment from the destination's booking id and VIN.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDeeplinkDestination

internal fun FragmentRegistry.registerDestination() {
    this.registerPresentationType(
        BookingDetailsDeeplinkDestination::class,
        PresentationType.BottomSheet,
    )

    this.registerFragmentBuilder(BookingDetailsDeeplinkDestination::class) {
        it.createFragment(it.bookingId, it.vin)
    }
}

/**
 * Both values may be null and are passed on unchanged.
 */
internal fun BookingDetailsDeeplinkDestination.createFragment(
    bookingId: String?,
    vin: String?,
) = BookingDetailsDeepLinkFragment.newInstance(bookingId, vin)
