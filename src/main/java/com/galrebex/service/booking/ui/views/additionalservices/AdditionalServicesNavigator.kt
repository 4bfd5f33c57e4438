/*
 * Carries out the screen's navigation on a NavigationController: close goes up one level, and the
 * forward action opens the selected-services destination.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import Uo.NavigationController
import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination

class AdditionalServicesNavigator(private val navigation: NavigationController) : AdditionalServicesNavigation {

    override fun close() {
        navigation.navigateUp()
    }

    override fun navigateToSelectedServices() {
        navigation.navigateTo(SelectedServicesDestination)
    }
}
