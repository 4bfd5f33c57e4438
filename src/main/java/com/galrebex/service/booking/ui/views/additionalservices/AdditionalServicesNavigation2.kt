/*
 * Navigation for additional services closes the current screen and then shows the selected
 * services fragment. Its close() is forwarded to the injected ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.service.booking.ui.views.selectedservices.SelectedServicesFragment

class AdditionalServicesNavigation2(
    private val fragmentNavigation: Navigator2,
    private val backNavigation: ScreenCloser
) : AdditionalServicesNavigation, ScreenCloser by backNavigation {

    /**
     * Closing runs before showFragment, so the new fragment appears after this screen is
     * dismissed.
     */
    override fun navigateToSelectedServices() {
        backNavigation.close()
        fragmentNavigation.showFragment(
            fragment = SelectedServicesFragment(),
            tag = ScreenNames.SERVICES_SCREEN.value
        )
    }
}
