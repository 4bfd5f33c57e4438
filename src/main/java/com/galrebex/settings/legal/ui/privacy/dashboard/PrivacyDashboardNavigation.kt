/*
 * Turns dashboard actions into navigation requests to the legal sub-screens, and closes the screen
 * through the delegated ScreenCloser. Car privacy needs the selected vehicle's VIN, which it reads
 * from the session supplier at the moment of the tap.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.navigation.destinations.legal.AppPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.CarPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsType
import Uo.NavigationController
import app.session.VinFlowSupplier

internal class PrivacyDashboardNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val getSelectedVin: VinFlowSupplier,
) : ScreenCloser by backNavigation {
    fun navigateToAppPrivacySettings() {
        navigation.navigateTo(AppPrivacySettingsDestination)
    }

    fun navigateToZenroBex() {
        navigation.navigateTo(ZenroBexDestination)
    }

    /**
     * The destination gets the enum constant's name, so MARKETING travels as the string
     * "MARKETING"; renaming a constant changes what the destination receives.
     */
    fun navigateToCommunicationSettings(communicationsSettingsType: CommunicationSettingsType) {
        navigation.navigateTo(
            CommunicationSettingsDestination(
                communicationsSettingsType.name
            )
        )
    }

    fun navigateToCarPrivacySettings() {
        // With no selected vehicle the tap does nothing: no navigation and no error.
        val vin = getSelectedVin().value?.value ?: return
        navigation.navigateTo(CarPrivacySettingsDestination(vin))
    }
}
