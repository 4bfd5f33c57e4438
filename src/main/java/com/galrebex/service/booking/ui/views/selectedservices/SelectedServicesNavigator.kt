package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.views.transportoptions.SelectedServicesTransportOptionsView
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.fragments.ScreenNavigator

/**
 * Closing calls are delegated to backNavigation and dialog calls to dialogNavigation. Only the
 * step to transport options uses fragmentNavigation.
 */
internal class SelectedServicesNavigator(
    private val backNavigation: ScreenCloser,
    private val fragmentNavigation: Navigator2,
    private val dialogNavigation: ScreenNavigator,
) : SelectedServicesNavigation,
    ScreenCloser by backNavigation,
    ScreenNavigator by dialogNavigation {

    override fun navigateToTransportOptions() {
        // Finishes with the transport options view and passes this screen's name with it.
        fragmentNavigation.finishWithResult(
            SelectedServicesTransportOptionsView(),
            ScreenNames.SELECTED_SERVICES_SCREEN.value
        )
    }
}
