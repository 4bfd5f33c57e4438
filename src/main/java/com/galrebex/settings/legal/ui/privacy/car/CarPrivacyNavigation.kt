/*
 * Closes the screen through the delegated ScreenCloser, and opens the edit screen for one privacy
 * service.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.settings.legal.domain.services.entity.Service
import Uo.NavigationController

internal class CarPrivacyNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    /**
     * Arguments go to EditPrivacySettingsDestination by position, so their order must match its
     * constructor: VIN, then the service's id, name, description and enabled flag.
     */
    fun navigateToEditSettings(
        service: Service,
        vin: String,
    ) = navigation.navigateTo(
        EditPrivacySettingsDestination(
            vin,
            service.serviceId,
            service.serviceName,
            service.serviceDescription,
            service.enabled,
        ),
    )
}
