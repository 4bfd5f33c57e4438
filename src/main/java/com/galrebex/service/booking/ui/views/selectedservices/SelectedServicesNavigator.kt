package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import android.app.Activity
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.ScreenNavigator

/**
 * Closing calls are delegated to backNavigation and dialog calls to dialogNavigation. The step to
 * transport options and the cancel use fragmentNavigation.
 */
internal class SelectedServicesNavigator(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
    private val dialogNavigation: ScreenNavigator,
) : SelectedServicesNavigation,
    ScreenCloser by backNavigation,
    ScreenNavigator by dialogNavigation {

    override fun navigateToSelectTransport() {
        // Shows the transport options view and passes this screen's name with it.
        fragmentNavigation.showFragment(
            TransportOptionsView(),
            ScreenNames.SELECTED_SERVICES_SCREEN.value
        )
    }

    // The fragment flow has no cancel-booking screen: cancelling ends the booking activity.
    override fun navigateToCancelBooking() {
        fragmentNavigation.finishWithResult(Activity.RESULT_CANCELED)
    }
}
