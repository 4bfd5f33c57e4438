/*
 * Maps the transport-options sheet's calls onto navigation targets. show opens time-slot
 * selection, dismiss goes to booking cancellation, and the dismiss-listener hook opens address
 * selection. Screen closing is forwarded to backNavigation.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.AddressSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.TimeSlotSelectionDestination
import com.galrebex.presentation.ScreenCloser
import app.servicebooking2.navigateToCancelBooking

class TransportNavigatorImp(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : TransportOptionsSheet, ScreenCloser by backNavigation {
    override fun show() {
        navigation.navigateTo(
            destination = TimeSlotSelectionDestination
        )
    }

    override fun dismiss() {
        navigation.navigateToCancelBooking()
    }

    override fun setOnDismissListener(onDismiss: () -> Unit) {
        navigation.navigateTo(destination = AddressSelectionDestination) {
            // onDismiss is only stored here; it runs when the destination invokes argsCallback,
            // not when this method is called.
            argsCallback = { onDismiss() }
        }
    }
}
